/*
 * Runs when a payment-success event arrives with a String payload. The payload must be non-null
 * but is otherwise unused; the handler logs the event and calls refreshProfile on the host
 * MineFragment.
 */
package app.audio;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaySuccessHandler extends Lambda implements Function1 {
    public final MineFragment host;

    public PaySuccessHandler(MineFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        Log.i("====", "Constants.PaySuccess:PaySuccess");
        host.refreshProfile();
        return Unit.INSTANCE;
    }
}

/*
 * Supplies a do-nothing three-argument callback for an adapter, a view and a position; every call
 * ignores its arguments and returns Unit.
 */
package app.ui.handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterClickLambda2 extends Lambda<Unit> implements Function3<BaseQuickAdapter, View, Number, Unit> {
    /**
     * One shared instance serves all callers, since the object keeps no state.
     */
    public static final AdapterClickLambda2 INSTANCE = new AdapterClickLambda2();
    
    public AdapterClickLambda2() {
        super(3);
    }
    
    // Item clicks need no handling here.
    @Override
    public Unit invoke(final BaseQuickAdapter adapter, final View view, final Number position) {
        return Unit.INSTANCE;
    }
}

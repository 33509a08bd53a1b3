/*
 * Sibling of AudioTypeClick for the same popup. A click reports type code 1 or 3 to the popup's
 * listener through onTypeSelected, and the popup is dismissed only after the listener returns.
 */
package app.dialog;

import android.view.View;

import com.brameza.formatconver.view.BottomAudioTypePopup;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTypeOptionClick implements View.OnClickListener {
    public final int type;
    public final BottomAudioTypePopup owner;

    public AudioTypeOptionClick(BottomAudioTypePopup bottomAudioTypePopup, int i) {
        this.type = i;
        this.owner = bottomAudioTypePopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BottomAudioTypePopup bottomAudioTypePopup = this.owner;
        // Type 0 sends 1, and every other type, such as 1 or 5, sends 3.
        switch (i) {
            case 0:
                int initFlag = BottomAudioTypePopup.INIT_FLAG;
                Intrinsics.checkNotNullParameter(bottomAudioTypePopup, "this$0");
                bottomAudioTypePopup.listener.onTypeSelected(1);
                bottomAudioTypePopup.dismiss();
                return;
            default:
                int defaultInitFlag = BottomAudioTypePopup.INIT_FLAG;
                Intrinsics.checkNotNullParameter(bottomAudioTypePopup, "this$0");
                bottomAudioTypePopup.listener.onTypeSelected(3);
                bottomAudioTypePopup.dismiss();
                return;
        }
    }
}

/*
 * Reports an audio-type choice from a BottomAudioTypePopup. Each instance holds the popup and a
 * type code fixed at construction. A click passes a constant to the listener's onTypeSelected and
 * then dismisses the popup. AudioTypeOptionClick does the same with 1 and 3, so the two classes
 * between them send four distinct values.
 */
package app.dialog;

import android.view.View;

import com.brameza.formatconver.view.BottomAudioTypePopup;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTypeClick implements View.OnClickListener {
    public final int type;
    public final BottomAudioTypePopup owner;

    public AudioTypeClick(BottomAudioTypePopup bottomAudioTypePopup, int i) {
        this.type = i;
        this.owner = bottomAudioTypePopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BottomAudioTypePopup bottomAudioTypePopup = this.owner;
        // Type 0 sends 0, and any other type sends 2; for example, 1 and 7 both send 2.
        switch (i) {
            case 0:
                int initFlag = BottomAudioTypePopup.INIT_FLAG;
                Intrinsics.checkNotNullParameter(bottomAudioTypePopup, "this$0");
                bottomAudioTypePopup.listener.onTypeSelected(0);
                bottomAudioTypePopup.dismiss();
                return;
            default:
                int defaultInitFlag = BottomAudioTypePopup.INIT_FLAG;
                Intrinsics.checkNotNullParameter(bottomAudioTypePopup, "this$0");
                bottomAudioTypePopup.listener.onTypeSelected(2);
                bottomAudioTypePopup.dismiss();
                return;
        }
    }
}

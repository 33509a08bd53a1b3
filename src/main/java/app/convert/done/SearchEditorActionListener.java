/*
 * Dismisses the soft keyboard when the search field on one of two list screens fires its editor
 * action. The constructor's kind chooses the screen: kind 0 treats the host as an
 * M3u8FileListActivity, and any other kind treats it as an ImgListActivity.
 */
package app.convert.done;

import android.os.Build;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

import app.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // hides the soft keyboard when the search field's editor action fires
    public final int kind;
    public final BaseBindingActivity host;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // The host must match the kind: passing kind 0 with any other activity type fails
                // this cast with a ClassCastException.
                M3u8FileListActivity m3u8FileListActivity = (M3u8FileListActivity) host;
                int i = M3u8FileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(m3u8FileListActivity, "this$0");
                Window window = m3u8FileListActivity.getWindow();
                EditText editText = m3u8FileListActivity.getBinding().etSearch;
                // The compat controller picks the keyboard call for the API level.
                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());
                // Returning true marks the action as consumed, so the field's default handling for
                // that action does not run.
                return true;
            default:
                // Every kind other than 0 lands here, so the host must be an ImgListActivity.
                ImgListActivity imgListActivity = (ImgListActivity) host;
                Intrinsics.checkNotNullParameter(imgListActivity, "this$0");
                Window window2 = imgListActivity.getWindow();
                EditText editText2 = imgListActivity.getBinding().etSearch;
                new WindowInsetsControllerCompat(window2, editText2).hide(WindowInsetsCompat.Type.ime());
                return true;
        }
    }

    public SearchEditorActionListener(BaseBindingActivity host, int i) {
        this.kind = i;
        this.host = host;
    }
}

package app.convert.done;

import android.os.Build;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.brameza.formatconver.ui.activity.M3u8FileListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListActivity;

import app.base.BaseBindingActivity;
import app.ui.SearchInputWrapper;
import app.ui.WindowInsetsController26;
import app.ui.WindowInsetsController30;
import app.ui.WindowInsetsControllerLegacy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editor-action listener for the search boxes. kind 0 requires host to be an M3u8FileListActivity
 * and any other kind an ImgListActivity; a mismatch throws ClassCastException at the cast.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    // hides the soft keyboard when the search field's editor action fires
    public final int kind;
    public final BaseBindingActivity host;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The action id is not checked, so every editor action from the field hides the keyboard.
        switch (this.kind) {
            case 0:
                M3u8FileListActivity m3u8FileListActivity = (M3u8FileListActivity) host;
                int i = M3u8FileListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(m3u8FileListActivity, "this$0");
                Window window = m3u8FileListActivity.getWindow();
                EditText editText = m3u8FileListActivity.getBinding().etSearch;
                SearchInputWrapper inputWrapper = new SearchInputWrapper(editText);
                // The keyboard controller is chosen by API level: 30 and up, 26 to 29, and below
                // 26.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 30 ? new WindowInsetsController30(window, inputWrapper)
                        : sdkInt >= 26 ? new WindowInsetsController26(window, inputWrapper)
                        : new WindowInsetsControllerLegacy(window, inputWrapper)).hideKeyboard();
                // Returning true consumes the action, so the IME's default handling does not run
                // after the keyboard is hidden.
                return true;
            default:
                ImgListActivity imgListActivity = (ImgListActivity) host;
                int i2 = ImgListActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(imgListActivity, "this$0");
                Window window2 = imgListActivity.getWindow();
                EditText editText2 = imgListActivity.getBinding().etSearch;
                SearchInputWrapper inputWrapper2 = new SearchInputWrapper(editText2);
                int sdkInt2 = Build.VERSION.SDK_INT;
                (sdkInt2 >= 30 ? new WindowInsetsController30(window2, inputWrapper2)
                        : sdkInt2 >= 26 ? new WindowInsetsController26(window2, inputWrapper2)
                        : new WindowInsetsControllerLegacy(window2, inputWrapper2)).hideKeyboard();
                return true;
        }
    }

    public SearchEditorActionListener(BaseBindingActivity host, int i) {
        this.kind = i;
        this.host = host;
    }
}

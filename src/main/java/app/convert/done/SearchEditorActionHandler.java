/*
 * Editor-action listener shared by the search fields of five list screens, with the constructor's
 * type choosing which host class to cast to. Every branch does the same thing: it hides the soft
 * keyboard for the screen's etSearch field through WindowInsetsControllerCompat and reports the
 * action as handled. actionId and event are never read, so any editor action, including one with a
 * null event, is treated the same; no search is started here.
 */
package app.convert.done;

import android.view.KeyEvent;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.brameza.formatconver.databinding.ActivityAudioList2Binding;
import com.brameza.formatconver.databinding.ActivityFileListBinding;
import com.brameza.formatconver.databinding.ActivityImgListBinding;
import com.brameza.formatconver.databinding.ActivityVideoListBinding;
import com.brameza.formatconver.ui.activity.FileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;
import com.brameza.formatconver.ui.activity.image.ImgListMultipleActivity;
import com.brameza.formatconver.ui.activity.video.VideoListActivity;
import com.brameza.formatconver.ui.activity.video.VideoMultiListActivity;

import app.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * 0 FileListActivity, 1 AudioListActivity, 2 ImgListMultipleActivity, 3 VideoListActivity,
     * anything else VideoMultiListActivity; a host of another class makes the cast throw
     * ClassCastException.
     */
    public final int type;
    /**
     * Held as BaseBindingActivity so one field serves all five screens; each branch casts it to
     * reach its own binding.
     */
    public final BaseBindingActivity host;

    public SearchEditorActionHandler(BaseBindingActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (type) {
            case 0: {
                FileListActivity this$0 = (FileListActivity) host; // 直接获取持有对象
                int classInit = FileListActivity.CLASS_INIT;
                // Rejects a null host before getWindow() is called on it.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Window window = this$0.getWindow();
                ActivityFileListBinding binding = this$0.getBinding();
                // The search field is passed as the controller's view, so the insets controller
                // acts for the window holding that field.
                EditText editText = binding.etSearch;

                // Hides the soft keyboard of the search field. The other branches repeat this
                // unchanged.
                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());

                // Returning true consumes the action, so the TextView does not run its default
                // handling for it.
                return true;
            }
            case 1: {
                AudioListActivity this$0 = (AudioListActivity) host; // 直接获取持有对象
                int classInit = AudioListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Window window = this$0.getWindow();
                ActivityAudioList2Binding binding =  this$0.getBinding();
                EditText editText = binding.etSearch;

                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());

                return true;
            }
            // Same steps for the image multi-select screen, reading its ActivityImgListBinding.
            case 2: {
                ImgListMultipleActivity this$0  = (ImgListMultipleActivity) host; // 直接获取持有对象
                int classInit = ImgListMultipleActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Window window = this$0.getWindow();
                ActivityImgListBinding binding = this$0.getBinding();
                EditText editText = binding.etSearch;

                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());

                return true;
            }
            case 3: {
                VideoListActivity this$0  = (VideoListActivity) host; // 直接获取持有对象
                int classInit = VideoListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Window window = this$0.getWindow();
                ActivityVideoListBinding binding = this$0.getBinding();
                EditText editText = binding.etSearch;

                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());

                return true;
            }
            default: {
                VideoMultiListActivity this$0  = (VideoMultiListActivity) host; // 直接获取持有对象
                int classInit = VideoMultiListActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Window window = this$0.getWindow();
                // VideoMultiListActivity exposes the same ActivityVideoListBinding type as
                // VideoListActivity, so the field is again etSearch.
                ActivityVideoListBinding binding = this$0.getBinding();
                EditText editText = binding.etSearch;

                new WindowInsetsControllerCompat(window, editText).hide(WindowInsetsCompat.Type.ime());

                return true;
            }
        }
    }
}

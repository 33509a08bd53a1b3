/*
 * Click listener for three controls of the image-format screen, chosen by kind. Kind 0 logs an
 * analytics event and then either shows an unlock dialog or starts the conversion. Kind 1 shows
 * the fit-rule picker over the activity's rulesList. Any other value refills formatBeans with four
 * output formats and shows the format picker.
 */
package app.ui.listener2;

import android.view.View;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.image.ImgFormatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.dialog.AudioShareDialog;
import app.dialog.CommentDialog;
import app.dialog.RulesDialog;
import app.util.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ImgFormatClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own branches; every other value takes the format-list branch.
     */
    private final int kind;
    private final ImgFormatActivity activity;

    

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImgFormatActivity imgFormatActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImgFormatActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgFormatActivity, "this$0");
                // The event is logged on every press, before the unlock check, so it counts
                // attempts whether or not conversion starts.
                MobclickAgent.onEvent(imgFormatActivity, "EVENT_SRC_FORMAT", "EVENT_SRC_FORMAT");
                // When needsUnlock is true for this tag, the dialog is shown with
                // ImgFormatActivity.AdListener as its callback instead of converting. runFFmpeg2
                // runs only when it is false.
                if (CoroutineBuilders.needsUnlock("IMAGE_TAG_FORMAT")) {
                    new CommentDialog(imgFormatActivity, "WATCH_TV_IMAGE_FORMAT", new ImgFormatActivity.AdListener(imgFormatActivity)).show();
                    return;
                } else {
                    imgFormatActivity.runFFmpeg2();
                    return;
                }
            case 1:
                int i2 = ImgFormatActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgFormatActivity, "this$0");
                ((RulesDialog) imgFormatActivity.getRulesDialog()).showRules("选择画面适配规则", imgFormatActivity.rulesList);
                return;
            default:
                int i3 = ImgFormatActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(imgFormatActivity, "this$0");
                ArrayList<FormatBean> arrayList = imgFormatActivity.formatBeans;
                // Cleared first so that repeated presses do not append duplicate entries.
                arrayList.clear();
                arrayList.add(new FormatBean("png"));

                arrayList.add(new FormatBean("jpg"));


                arrayList.add(new FormatBean("webp"));

                arrayList.add(new FormatBean("jpeg"));
                ((AudioShareDialog) imgFormatActivity.getFormatPicker()).showFormats(arrayList);
                return;
        }
    }

    public ImgFormatClickListener(ImgFormatActivity imgFormatActivity, int i) {

        this.kind = i;
        this.activity = imgFormatActivity;
    }
}

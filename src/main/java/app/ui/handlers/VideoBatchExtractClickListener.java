/*
 * One click handler serves three buttons of VideoBatchExtractAudioActivity, chosen by the type
 * given at construction. Type 0 checks the stored login status, then either opens the upgrade
 * dialog or launches an extraction task on the IO dispatcher in the activity's lifecycle scope.
 * Type 1 and every other value refill the activity's shared formatList and hand it to the format
 * dialog or the bitrate dialog.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;

import kotlinx.coroutines.Dispatchers;
import app.common.MmkvStore;
import kotlin.coroutines.Continuation;
import app.dialog.AudioShareDialog;
import app.dialog.BitrateDialog;
import app.dialog.VipUpgradeDialog;
import kotlin.jvm.internal.Intrinsics;
import text.StringCheck;
import app.util.CoroutineBuilders;

public final class VideoBatchExtractClickListener implements View.OnClickListener {
    /**
     * 0 starts extraction, 1 opens the format choice, and any other value opens the bitrate
     * choice.
     */
    public final int type;
    public final VideoBatchExtractAudioActivity activity;

    public VideoBatchExtractClickListener(VideoBatchExtractAudioActivity videoBatchExtractAudiotivity, int i) {
        this.type = i;
        this.activity = videoBatchExtractAudiotivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VideoBatchExtractAudioActivity videoBatchExtractAudiotivity = this.activity;
        switch (i) {
            case 0:
                // The status comes from MmkvStore with UserNotLogin as the default, so a missing
                // entry counts as not VIP.
                if (!StringCheck.contains(MmkvStore.getStringOrDefault("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new VipUpgradeDialog(videoBatchExtractAudiotivity).show();
                } else if (Intrinsics.areEqual(videoBatchExtractAudiotivity.type, "-1")) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchExtractAudiotivity), Dispatchers.getIO(), new ExtractAudioTask(videoBatchExtractAudiotivity, (Continuation<? super ExtractAudioTask>) null), 2);
                } else {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(videoBatchExtractAudiotivity), Dispatchers.getIO(), new ExtractAudioToFolderTask(videoBatchExtractAudiotivity, (Continuation<? super ExtractAudioToFolderTask>) null), 2);
                }
                break;
            case 1:
                // formatList is one list shared by both dialogs. Clearing it before adding keeps
                // only this branch's five entries, so repeated clicks never stack duplicates.
                videoBatchExtractAudiotivity.formatList.clear();
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("mp3"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("aac"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("m4a"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("wav"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("flac"));
                ((AudioShareDialog) videoBatchExtractAudiotivity.fileNameDialog.getValue()).showFormats(videoBatchExtractAudiotivity.formatList);
                break;
            default:
                videoBatchExtractAudiotivity.formatList.clear();
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("32"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("64"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("128"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("224"));
                videoBatchExtractAudiotivity.formatList.add(new FormatBean("264"));
                ((BitrateDialog) videoBatchExtractAudiotivity.targetFormatDialog.getValue()).setFormatList(videoBatchExtractAudiotivity.formatList);
                return;
        }
    }
}

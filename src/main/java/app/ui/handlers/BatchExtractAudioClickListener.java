/*
 * Handles one of three clicks on the batch audio-extraction screen, chosen by the mode given at
 * construction. Mode 0 fills the activity's rename dialog with a name cut out of the current file
 * path. Mode 1 refills the activity's shared formatList with sample rates for the sampling-rate
 * dialog. Any other mode refills the same list with three channel labels for the channel dialog.
 * The two list branches clear and reuse one list owned by the activity, so it holds whatever the
 * last of them added.
 */
package app.ui.handlers;

import app.dialog.ImageViewModel;
import app.dialog.SamplingRateDialog;
import app.dialog.ChannelSelectDialog;
import text.StringExt;
import app.ui.CommonUtils;

import com.brameza.formatconver.bean.FormatBean;
import com.brameza.formatconver.ui.activity.video.VideoBatchExtractAudioActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BatchExtractAudioClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final VideoBatchExtractAudioActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                VideoBatchExtractAudioActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageViewModel renameDialog = (ImageViewModel) this$0.renameDialog.getValue();
                String filePath = this$0.filePath;
                // This throws a NullPointerException if no file path is set yet, so this mode
                // needs filePath to be set before the click.
                Intrinsics.checkNotNull(filePath);
                int slashIndex = StringExt.indexOf(filePath, "/", 6);
                // If either search returns -1, the name is an empty string rather than a
                // substring.
                int dotIndex = StringExt.indexOf(filePath, ".", 6);
                // part of the path between "/" and "."
                String fileName = slashIndex != -1 && dotIndex != -1 ? CommonUtils.substring(slashIndex, 1, filePath, dotIndex, "substring(...)") : "";
                // The dialog receives the activity's NO_SELECTION value along with the name. For a
                // path with no "/" or no "." it receives an empty name.
                renameDialog.update(this$0.NO_SELECTION, fileName);
                break;
            }
            case 1: {
                VideoBatchExtractAudioActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList<FormatBean> formatList = this$0.formatList;
                // Clearing first keeps repeated clicks from adding the same rates twice.
                formatList.clear();
                // There are eight rates, in ascending order from 8000 to 48000, stored as strings.
                formatList.add(new FormatBean("8000"));
                formatList.add(new FormatBean("11025"));
                formatList.add(new FormatBean("12000"));
                formatList.add(new FormatBean("16000"));
                formatList.add(new FormatBean("22050"));
                formatList.add(new FormatBean("32000"));
                formatList.add(new FormatBean("44100"));
                formatList.add(new FormatBean("48000"));
                ((SamplingRateDialog) this$0.samplingRateDialog.getValue()).setFormatList(formatList);
                break;
            }
            default: {
                VideoBatchExtractAudioActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList<FormatBean> formatList = this$0.formatList;
                // This is the same list the sample-rate branch fills, so channel labels replace
                // any rates left in it.
                formatList.clear();
                formatList.add(new FormatBean("左声道"));
                formatList.add(new FormatBean("右声道"));
                formatList.add(new FormatBean("立体声"));
                ((ChannelSelectDialog) this$0.soundTrackDialog.getValue()).showFormats(formatList);
                break;
            }
        }
    }

    /**
     * The mode is fixed for the listener's life. Only 0 and 1 are matched, and any other value
     * selects the channel branch.
     */
    public BatchExtractAudioClickListener(VideoBatchExtractAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

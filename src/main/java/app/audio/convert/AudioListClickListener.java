/*
 * Handles clicks for several buttons of the audio list screen with one listener class. The
 * constructor fixes an action code, and onClick switches on it to do one of four things: open the
 * search bar, close the screen, open the phone audio file list, or show the sort dialog. Every
 * action works on the activity passed in and reads its binding, intent key, media list and
 * presenter when the click happens, not when the listener is built.
 */
package app.audio.convert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.dialog.MediaSortDialog;
import com.brameza.formatconver.databinding.ActivityAudioList2Binding;
import com.brameza.formatconver.ui.activity.PhoneAudioFileListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioListActivity;

/**
 * 共用的点击监听器，通过 {@link #actionType} 区分四种操作。
 * <ul>
 *   <li>0 – 搜索按钮：展开搜索栏</li>
 *   <li>1 – 退出页面</li>
 *   <li>2 – 文件按钮：跳转手机音频文件列表</li>
 *   <li>其他 – 有作品数据时弹出对话框，否则提示无数据</li>
 * </ul>
 */
public final class AudioListClickListener implements View.OnClickListener {
    /**
     * Set once per instance. The values 0, 1 and 2 select fixed actions, and any other value falls
     * through to the sort dialog branch.
     */
    public final int actionType;
    public final AudioListActivity activity;

    @Override
    public void onClick(View v) {
        switch (actionType) {
            // Switches the toolbar into search mode. The search field and close button become
            // visible, while the title and the search, help, sort and file buttons are removed
            // from the layout with GONE.
            case 0: {
                int x = AudioListActivity.DEFAULT_FLAG;
                ((ActivityAudioList2Binding)activity.getBinding()).etSearch.setVisibility(View.VISIBLE);
                ((ActivityAudioList2Binding)activity.getBinding()).btnClose.setVisibility(View.VISIBLE);
                ((ActivityAudioList2Binding)activity.getBinding()).tvTitle.setVisibility(View.GONE);
                ((ActivityAudioList2Binding)activity.getBinding()).btnSearch.setVisibility(View.GONE);
                ((ActivityAudioList2Binding)activity.getBinding()).btnHelp.setVisibility(View.GONE);
                ((ActivityAudioList2Binding)activity.getBinding()).sortImgLay.setVisibility(View.GONE);
                ((ActivityAudioList2Binding)activity.getBinding()).btnFile.setVisibility(View.GONE);
                break;
            }
            case 1: {
                int x = AudioListActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            // Forwards the activity's current intentKey under the extra key below, so the file
            // list screen receives the same value this screen holds.
            case 2: {
                int x = AudioListActivity.DEFAULT_FLAG;
                AudioListActivity that = activity;
                String option = that.intentKey;
                Bundle bundle = new Bundle();
                Intent intent = new Intent(that, PhoneAudioFileListActivity.class);
                bundle.putString("INTENT_KER", option);
                intent.putExtras(bundle);
                that.startActivity(intent);
                break;
            }
            default: {
                int x = AudioListActivity.DEFAULT_FLAG;
                AudioListActivity that = activity;
                // An empty media list only shows a toast. Otherwise the presenter is cast to
                // MediaSortDialog, which throws ClassCastException if the presenter is some other
                // type.
                if (that.mediaList.size() <= 0) {
                    Toast.makeText(that, "无作品数据", Toast.LENGTH_SHORT).show();
                } else {
                    ((MediaSortDialog) that.getPresenter()).show();
                }
                break;
            }
        }
    }

    public AudioListClickListener(AudioListActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }
}

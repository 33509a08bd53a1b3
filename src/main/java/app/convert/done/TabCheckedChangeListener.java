/*
 * One RadioGroup check-change handler shared by five activities, chosen by type: 0 HomeActivity, 1
 * MixAudioActivity, 2 AudioCutActivity, 3 ImageZipBatchActivity, and any other value
 * VideoDaoActivity. Home restyles its three tab buttons and moves the pager, MixAudio switches
 * between normal and repeat mode, ImageZipBatch sets maxCount and VideoDao sets selectedType.
 * Home, ImageZipBatch and VideoDao recolor every button from its isChecked state rather than from
 * the checked id.
 */
package app.convert.done;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.brameza.formatconver.R;
import com.brameza.formatconver.databinding.ActivityHomeBinding;
import com.brameza.formatconver.databinding.ActivityImageZipBatchBinding;
import com.brameza.formatconver.databinding.ActivityMixAudioBinding;
import com.brameza.formatconver.databinding.ActivityVideoDaoBinding;
import com.brameza.formatconver.ui.activity.HomeActivity;
import com.brameza.formatconver.ui.activity.MixAudioActivity;
import com.brameza.formatconver.ui.activity.audio.AudioCutActivity;
import com.brameza.formatconver.ui.activity.image.ImageZipBatchActivity;
import com.brameza.formatconver.ui.activity.video.VideoDaoActivity;

import app.base.BaseBindingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final BaseBindingActivity owner;

    /**
     * Each branch casts owner back to its own activity, so the owner passed here must match type
     * or a ClassCastException is thrown on the first change.
     */
    public TabCheckedChangeListener(BaseBindingActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        switch (type) {
            case 0: {
                HomeActivity activity = (HomeActivity) owner;
                int i2 = HomeActivity.defaultFlag4;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Six drawables, two per tab, where the first of each pair is used when unchecked
                // and the second when checked: drawable/drawable2 for btnMain, drawable3/drawable4
                // for btnTools and drawable5/drawable6 for btnMy.
                Drawable drawable = activity.getResources().getDrawable(2131624042);
                // setCompoundDrawables draws nothing for a drawable without bounds, so each one
                // gets bounds of its minimum size before use.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                Drawable drawable2 = activity.getResources().getDrawable(2131624045);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                Drawable drawable3 = activity.getResources().getDrawable(2131624043);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                Drawable drawable4 = activity.getResources().getDrawable(2131624046);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                Drawable drawable5 = activity.getResources().getDrawable(2131624044);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                Drawable drawable6 = activity.getResources().getDrawable(2131624047);
                drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                // Each tab is tested on its own, and with one tab checked only its setCurrentItem
                // runs: page 0 for btnMain, 1 for btnTools, 2 for btnMy. The other tabs take the
                // shared unchecked color.
                if (((ActivityHomeBinding) activity.getBinding()).btnMain.isChecked()) {
                    ((ActivityHomeBinding) activity.getBinding()).btnMain.setTextColor(activity.getColor(2131099775));
                    ((ActivityHomeBinding) activity.getBinding()).btnMain.setCompoundDrawables(null, drawable2, null, null);
                    ((ActivityHomeBinding) activity.getBinding()).viewPage.setCurrentItem(0);
                } else {
                    ((ActivityHomeBinding) activity.getBinding()).btnMain.setTextColor(activity.getColor(2131099759));
                    ((ActivityHomeBinding) activity.getBinding()).btnMain.setCompoundDrawables(null, drawable, null, null);
                }
                if (((ActivityHomeBinding) activity.getBinding()).btnTools.isChecked()) {
                    ((ActivityHomeBinding) activity.getBinding()).btnTools.setTextColor(activity.getColor(2131099758));
                    ((ActivityHomeBinding) activity.getBinding()).viewPage.setCurrentItem(1);
                    ((ActivityHomeBinding) activity.getBinding()).btnTools.setCompoundDrawables(null, drawable4, null, null);
                } else {
                    ((ActivityHomeBinding) activity.getBinding()).btnTools.setTextColor(activity.getColor(2131099759));
                    ((ActivityHomeBinding) activity.getBinding()).btnTools.setCompoundDrawables(null, drawable3, null, null);
                }
                if (((ActivityHomeBinding) activity.getBinding()).btnMy.isChecked()) {
                    ((ActivityHomeBinding) activity.getBinding()).btnMy.setTextColor(activity.getColor(2131099762));
                    ((ActivityHomeBinding) activity.getBinding()).viewPage.setCurrentItem(2);
                    ((ActivityHomeBinding) activity.getBinding()).btnMy.setCompoundDrawables(null, drawable6, null, null);
                    // This early return skips only btnMy's unchecked styling below, since the
                    // other two tabs were already handled.
                    return;
                }
                ((ActivityHomeBinding) activity.getBinding()).btnMy.setTextColor(activity.getColor(2131099759));
                ((ActivityHomeBinding) activity.getBinding()).btnMy.setCompoundDrawables(null, drawable5, null, null);
                return;
            }
            case 1: {
                MixAudioActivity activity = (MixAudioActivity) owner;
                int i3 = MixAudioActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Here the checked id decides. rb_audio_normal turns repeat and loop selection off
                // and hides viewLoop (GONE, 8). rb_audio_repeat turns repeat on and shows viewLoop
                // (VISIBLE, 0) but leaves loopSelected unchanged.
                switch (i) {
                    case R.id.rb_audio_normal:
                        activity.repeatMode = false;
                        activity.loopSelected = false;
                        ((ActivityMixAudioBinding) activity.getBinding()).viewLoop.setVisibility(8);
                        break;
                    case R.id.rb_audio_repeat:
                        activity.repeatMode = true;
                        ((ActivityMixAudioBinding) activity.getBinding()).viewLoop.setVisibility(0);
                        break;
                }
                // updateMode runs after either change, and also for any other checked id, which
                // leaves both flags untouched.
                activity.updateMode();
                return;
            }
            case 2: {
                AudioCutActivity activity = (AudioCutActivity) owner;
                int i4 = AudioCutActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            }
            case 3: {
                ImageZipBatchActivity activity = (ImageZipBatchActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The buttons are tested in the order btn11, btn169, btn916, btn43, setting
                // maxCount to 12, 14, 16 and 18. If more than one were checked the last wins, and
                // with none checked maxCount keeps its earlier value.
                if (((ActivityImageZipBatchBinding) activity.getBinding()).btn11.isChecked()) {
                    // For example, checking btn916 leaves maxCount at 16 and gives btn916 the
                    // checked color, while the other three get the unchecked one.
                    activity.maxCount = 12;
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn11.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn11.setTextColor(activity.getColor(2131099751));
                }
                if (((ActivityImageZipBatchBinding) activity.getBinding()).btn169.isChecked()) {
                    activity.maxCount = 14;
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn169.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn169.setTextColor(activity.getColor(2131099751));
                }
                if (((ActivityImageZipBatchBinding) activity.getBinding()).btn916.isChecked()) {
                    activity.maxCount = 16;
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn916.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn916.setTextColor(activity.getColor(2131099751));
                }
                if (((ActivityImageZipBatchBinding) activity.getBinding()).btn43.isChecked()) {
                    activity.maxCount = 18;
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn43.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityImageZipBatchBinding) activity.getBinding()).btn43.setTextColor(activity.getColor(2131099751));
                }
                break;
            }
            default: {
                VideoDaoActivity activity = (VideoDaoActivity) owner;
                int i6 = VideoDaoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // selectedType comes from the id passed in: btn_01 gives 0, btn_02 gives 1 and
                // btn_03 gives 2, and any other id leaves it unchanged.
                if (i != R.id.btn_01) {
                    if (i != R.id.btn_02) {
                        if (i == R.id.btn_03) {
                            activity.selectedType = 2;
                        }
                    } else {
                        activity.selectedType = 1;
                    }
                } else {
                    activity.selectedType = 0;
                }
                // Unlike selectedType, the colors follow each button's isChecked state, for
                // example after btn_02 only btn02 gets the checked color.
                if (((ActivityVideoDaoBinding) activity.getBinding()).btn01.isChecked()) {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn01.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn01.setTextColor(activity.getColor(2131099751));
                }
                if (((ActivityVideoDaoBinding) activity.getBinding()).btn02.isChecked()) {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn02.setTextColor(activity.getColor(2131099716));
                } else {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn02.setTextColor(activity.getColor(2131099751));
                }
                if (!((ActivityVideoDaoBinding) activity.getBinding()).btn03.isChecked()) {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn03.setTextColor(activity.getColor(2131099751));
                    return;
                } else {
                    ((ActivityVideoDaoBinding) activity.getBinding()).btn03.setTextColor(activity.getColor(2131099716));
                    return;
                }
            }
        }
    }
}

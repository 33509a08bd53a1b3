/*
 * Handles taps on the segment list by opening AudioShowActivity for the tapped segment, passing
 * its path and display name as extras. It is a three-argument function taking the adapter, the
 * clicked view and the position.
 */
package app.audio.convert;

import android.content.Intent;
import android.view.View;

import command.CommandListBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brameza.formatconver.ui.activity.audio.AudioSegmentationListActivity;
import com.brameza.formatconver.ui.activity.audio.AudioShowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SegmentItemClickHandler extends Lambda implements Function3 {
    public final AudioSegmentationListActivity $activity;

    public SegmentItemClickHandler(AudioSegmentationListActivity audioSegmentationListActivity) {
        super(3);
        this.$activity = audioSegmentationListActivity;
    }

    @Override
    public final Object invoke(Object adapterArg, Object viewArg, Object positionArg) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) adapterArg;
        View view = (View) viewArg;
        // The position must index activity.segments, so that list has to stay in step with the
        // adapter's items.
        int position = CommandListBuilder.checkParamsAndGetInt((Number) positionArg, adapter, "adapter", view, "view");
        AudioSegmentationListActivity activity = this.$activity;
        Intent intent = new Intent(activity, AudioShowActivity.class);
        // The path goes under "INTENT_KER" and the name under "INTENT_AUDIO_DISPLAYNAME"; both
        // come from the same segment entry.
        intent.putExtra("INTENT_KER", activity.segments.get(position).getPath());
        intent.putExtra("INTENT_AUDIO_DISPLAYNAME", activity.segments.get(position).getDisplayName());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}

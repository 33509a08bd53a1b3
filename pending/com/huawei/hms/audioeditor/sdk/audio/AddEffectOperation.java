/*
 * Records adding one effect to an effect lane over a time range as an undoable history step. Do,
 * redo and apply all call addEffectInRange with the stored effect and range and return its result.
 * Undo removes the effect through the lane instead.
 */
package com.huawei.hms.audioeditor.sdk.audio;

import com.huawei.hms.audioeditor.sdk.effect.HAEEffect;
import com.huawei.hms.audioeditor.sdk.history.HistoryAction;
import com.huawei.hms.audioeditor.sdk.lane.HAEEffectLane;

public class AddEffectOperation extends HistoryAction {
    private HAEEffectLane lane;
    private HAEEffect effect;
    private long startTime;
    private long endTime;

    public AddEffectOperation(HAEEffectLane effectLane, HAEEffect effect, long startTime, long endTime) {
        super("Add special effects");
        this.lane = effectLane;
        this.effect = effect;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean doAction() {
        return this.lane.addEffectInRange(this.effect, this.startTime, this.endTime);
    }

    @Override
    public boolean redoAction() {
        return this.lane.addEffectInRange(this.effect, this.startTime, this.endTime);
    }

    @Override
    public boolean applyAction() {
        return this.lane.addEffectInRange(this.effect, this.startTime, this.endTime);
    }

    @Override
    public boolean undoAction() {
        // The index is read from the effect when undo runs, not saved when it was added.
        return this.lane.removeEffect(this.effect.getIndex());
    }
}

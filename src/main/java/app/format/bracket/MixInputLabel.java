package app.format.bracket;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The filter-graph input label of the i-th input file's audio, "[i:a]", which
 * FfmpegCommands joins for each of the paths it mixes.
 */
public final class MixInputLabel extends Lambda<CharSequence> implements Function1<IndexedValue, CharSequence> {
    public static final MixInputLabel INSTANCE = new MixInputLabel();

    public MixInputLabel() {
        super(1);
    }

    @Override
    public final CharSequence invoke(IndexedValue value) {
        return "[" + value.getIndex() + ":a]";
    }
}

package wave;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the wave view library's data holder (not served): the loudness of each chunk of a
 * take, from 0 to 1, in the order recorded.
 */
public final class WaveformData {
    private final List<Float> levels = new ArrayList<>();

    public synchronized void add(float level) {
        levels.add(Math.max(0f, Math.min(1f, level)));
    }

    public synchronized int size() {
        return levels.size();
    }

    public synchronized float get(int index) {
        return levels.get(index);
    }
}

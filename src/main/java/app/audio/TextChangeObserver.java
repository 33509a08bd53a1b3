package app.audio;

import androidx.lifecycle.Observer;

public final class TextChangeObserver implements Observer {
    public TextChangeObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        // The new value is not used
    }
}

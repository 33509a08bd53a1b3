/*
 * A lifecycle owner that also hands out a saved-state registry.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    public androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}

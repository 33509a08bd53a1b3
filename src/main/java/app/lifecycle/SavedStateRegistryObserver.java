/*
 * Lets a saved-state registry save state only while its lifecycle is started. ON_START turns
 * saving on, ON_STOP turns it off, and every other event leaves the flag unchanged.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRegistryObserver implements LifecycleEventObserver {

    public final androidx.savedstate.SavedStateRegistry registry;

    public SavedStateRegistryObserver(androidx.savedstate.SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        androidx.savedstate.SavedStateRegistry savedStateRegistry = registry;
        // These checks throw if the registry, owner or event is null. Apart from this check, the
        // owner is not used.
        Intrinsics.checkNotNullParameter(savedStateRegistry, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_START) {
            savedStateRegistry.setAllowingSavingState$savedstate_release(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateRegistry.setAllowingSavingState$savedstate_release(false);
        }
    }
}

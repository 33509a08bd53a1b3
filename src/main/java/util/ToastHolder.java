package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The app's shared view and toast helper. The binding classes look their views up through it.
 */
public final class ToastHolder {
    private ToastHolder() {
    }

    /** The view with this id under root, or null: what a binding checks before it throws. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}

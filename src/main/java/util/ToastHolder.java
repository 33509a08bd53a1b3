package util;

import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.InvocationTargetException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared view and toast helper. The binding classes look their views up through it.
 */
public final class ToastHolder {
    /** The one toast the screens reuse: made on first use, then given new text. */
    public static Toast toast;
    public static Toast currentToast;

    private ToastHolder() {
    }

    /** The view with this id under root, or null: what a binding checks before it throws. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T requireViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findRequiredView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T c0(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** The binding of this class over an item view already inflated, through its static bind(View). */
    public static <VB extends ViewBinding> VB getBinding(View view, Class<VB> bindingClass) {
        try {
            return bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, view));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bindingClass.getName() + " has no bind(View)", e);
        }
    }

    public static <VB extends ViewBinding> VB binding(View view, Class<VB> bindingClass) {
        return getBinding(view, bindingClass);
    }

    public static <VB extends ViewBinding> VB bindView(View view, Class<VB> bindingClass) {
        return getBinding(view, bindingClass);
    }

    /** A value made by initializer on first read, once, under a lock. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyInit(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}

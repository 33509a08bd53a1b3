package u1;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

/**
 * How a binding dialog gets its binding: the ViewBinding class it names as type argument, inflated
 * by the given step (inflate(LayoutInflater) or inflate(LayoutInflater, ViewGroup, boolean)).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Looks up owner's class and its superclasses for a ViewBinding type argument and inflates it. */
    @SuppressWarnings("unchecked")
    public static ViewBinding inflateBinding(Object owner,
                                             Function1<? super Class<? extends ViewBinding>, ? extends ViewBinding> inflate) {
        // Walks up from the owner's own class. The first binding found, from the nearest class,
        // wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            // Only superclass type arguments are read; interfaces are not.
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                    // Only a concrete class counts. A type variable left open by a subclass is
                    // skipped.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return inflate.invoke((Class<? extends ViewBinding>) argument);
                    }
                }
            }
        }
        // Thrown when no class in the chain names a ViewBinding.
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }

    /**
     * Ties the binding to its owner's lifecycle where the binding keeps one; a plain view binding
     * has none, so it is handed back as it is.
     */
    public static ViewBinding bindOwner(ViewBinding binding, Object owner) {
        // owner is unused, and the same instance is returned.
        return binding;
    }
}

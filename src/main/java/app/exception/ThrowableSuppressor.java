/*
 * Attaches a suppressed exception to a Throwable by calling Throwable.addSuppressed through
 * reflection. A nested holder searches the public methods of Throwable once during class
 * initialization. If no matching method is found, the call does nothing.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // The first read runs the lookup; a null result turns addSuppressed into a no-op.
            Method method = AddSuppressedLookup.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable undeclared) {
            // Null-check failures and reflection errors such as InvocationTargetException are
            // rethrown unchanged, never wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The unchecked cast to the erased type T lets checked exceptions escape without a throws
     * clause; it always throws, so its return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static final class AddSuppressedLookup {
        public static final Method addSuppressedMethod;

        static {
            // getMethods lists public methods, inherited ones included.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            int index = 0;
            Method method = null;
            while (index < length) {
                Method candidate = methods[index];
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Accepts only an overload taking exactly one parameter whose type is
                    // Throwable itself.
                    if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            // getSuppressed is searched for as well, but the result is not kept
            int count = methods.length;
            while (i < count && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed")) {
                i++;
            }
        }
    }
}

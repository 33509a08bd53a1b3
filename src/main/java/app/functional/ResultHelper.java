/*
 * Helpers for the Result.Failure encoding: createFailure wraps a throwable, and throwOnFailure
 * rethrows it from a wrapped value.
 */
package app.functional;

public final class ResultHelper {
    public static void throwOnFailure(Object object) {
        // A Failure's exception is rethrown as-is, checked or unchecked; any other object, null
        // included, returns normally.
        if (object instanceof Result.Failure)
            throw sneakyThrow(((Result.Failure) object).exception);
    }

    public static Result.Failure createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /** Thrown when a counted index passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the original throwable propagates unchanged, and
        // callers declare nothing because T is inferred as an unchecked type.
        throw (T) thrown;
    }
}

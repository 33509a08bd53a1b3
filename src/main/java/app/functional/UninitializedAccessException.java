/*
 * NullPointerException subtype, with or without a message, that adds no behaviour.
 */
package app.functional;

public final class UninitializedAccessException extends NullPointerException {
   public UninitializedAccessException() {
   }

   public UninitializedAccessException(String message) {
      super(message);
   }
}

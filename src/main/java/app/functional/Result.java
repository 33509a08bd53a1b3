/*
 * Encodes a result as either any object or a Failure wrapping a throwable. exceptionOrNull tells
 * the two apart by type.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

   public static final Throwable exceptionOrNull(Object value) {
      // Any non-Failure value, null included, yields null.
      Throwable exception = value instanceof Failure ? ((Failure)value).exception : null;
      return exception;
   }

   public static final class Failure implements Serializable {
      public final Throwable exception;

      public Failure(Throwable exception) {
         super();
         this.exception = exception;
      }


      public final boolean equals(Object o) {
         if (!(o instanceof Failure)) {
            return false;
         } else {
            // Two Failures are equal when their exceptions are equal, with two nulls counting as
            // equal.
            return Intrinsics.areEqual(exception, ((Failure)o).exception);
         }
      }

      public final int hashCode() {
         return this.exception.hashCode();
      }

      public final String toString() {
         return "Failure(" + exception + ')';
      }
   }
}

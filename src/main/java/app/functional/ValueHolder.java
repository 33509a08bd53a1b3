/*
 * Lazy whose value is fixed at construction; getValue returns it, and toString prints it, null as
 * "null".
 */
package app.functional;

import java.io.Serializable;

public final class ValueHolder<T> implements Lazy<T>, Serializable {
   public final T value;

   public ValueHolder(T value) {
      this.value = value;
   }

   @Override
   public final T getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}

/*
 * Computes a value from an initializer at most once and shares it across threads. A volatile field
 * starts at the UNINITIALIZED sentinel. The first getValue call runs the initializer under a lock,
 * stores the result and drops the initializer. Later calls read the field without locking.
 * toString does not force evaluation. Serialization writes a ValueHolder holding the computed
 * value.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.CoroutineBuilders;

public final class LazyValue<T> implements Lazy<T>, kotlin.Lazy<T>, Serializable {
   public Function0<? extends T> initializer;
   /**
    * Volatile so that the unlocked read in getValue sees a value written inside the lock.
    */
   public volatile Object value;
   public final Object lock;

   public LazyValue(Function0<? extends T> initializer) {
      this.initializer = initializer;
      this.value = CoroutineBuilders.UNINITIALIZED;
      // The lock is the instance itself, so outside code that synchronizes on it contends with
      // initialization.
      this.lock = this;
   }

   @Override
   public final T getValue() {
      Object current = this.value;
      if (current != CoroutineBuilders.UNINITIALIZED) {
         return (T)(current);
      } else {
         synchronized (this.lock) {
            // Re-read under the lock because another thread may have initialized the value after
            // the first check; without this the nulled initializer would fail checkNotNull.
            current = this.value;
            if (current == CoroutineBuilders.UNINITIALIZED) {
               Function0<? extends T> init = this.initializer;
               Intrinsics.checkNotNull(init);
               current = init.invoke();
               this.value = current;
               // Dropping the initializer releases what it captured; the sentinel check keeps
               // later calls from reaching it.
               this.initializer = null;
            }

            return (T)(current);
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      return this.value != CoroutineBuilders.UNINITIALIZED;
   }

   public final String toString() {
      return this.value != CoroutineBuilders.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   /**
    * Serialization hook: calling getValue forces evaluation, so the stream holds a plain
    * ValueHolder and no initializer.
    */
   private final Object writeReplace() {
      return new ValueHolder(this.getValue());
   }
}

/*
 * Pair of two values compared by value. equals and hashCode both use the two fields, and null is
 * allowed in either field.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
   public final A first;
   public final B second;

   public Pair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair)) {
         return false;
      } else {
         Pair pair = (Pair)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
         if (!Intrinsics.areEqual(this.first, pair.first)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.second, pair.second);
         }
      }
   }

   public final int hashCode() {
      A first = this.first;
      // Example: hash codes 2 and 5 give 2·31 + 5 = 67; a null field adds 0.
      int result = (first == null ? 0 : first.hashCode()) * 31;
      B second = this.second;
      return result + (second != null ? second.hashCode() : 0);
   }

   public final String toString() {
      // Prints as "(1, 2)" for the values 1 and 2.
      return "(" + this.first + ", " + this.second + ')';
   }
}

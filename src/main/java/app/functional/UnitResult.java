/*
 * One shared instance, reachable under three field names, that prints as kotlin.Unit.
 */
package app.functional;

public final class UnitResult {
   public static final UnitResult INSTANCE = new UnitResult();
   public static final UnitResult value = INSTANCE;
   public static final UnitResult VALUE = INSTANCE;

   public final String toString() {
      return "kotlin.Unit";
   }
}

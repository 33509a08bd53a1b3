package app.functional;

public final class UnitResult {
   /**
    * Single shared instance. Its toString prints "kotlin.Unit".
    */
   public static final UnitResult INSTANCE = new UnitResult();

   public final String toString() {
      return "kotlin.Unit";
   }
}

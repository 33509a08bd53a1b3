package com.brameza.formatconver.ui.activity.image;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Kotlin function as a LiveData Observer and passes each value on unchanged.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(ShareCallbackLambda callback) {
      this.function = callback;
   }

   /**
    * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
    * wrappers of one callback count as one observer. hashCode follows the same function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      if (isObserver && other instanceof FunctionAdapter) {
         Function<?> functionDelegate = ((FunctionAdapter) other).getFunctionDelegate();
         result = Objects.equals(this.function, functionDelegate);
      }

      return result;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object arg) {
      this.function.invoke(arg);
   }
}

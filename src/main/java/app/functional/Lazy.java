/*
 * A value holder that hands its value out through getValue.
 */
package app.functional;

public interface Lazy<T> {
   T getValue();
}

/*
 * A callback interface with one method that takes no arguments and returns nothing.
 */
package app.common;

public interface SimpleCallback {
    void run();
}

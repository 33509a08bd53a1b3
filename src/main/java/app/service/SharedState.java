/*
 * Process-wide statics: a lock object, a counter starting at 0 and a flag starting false.
 */
package app.service;

public final class SharedState {
    public static final Object lock = new Object();
    public static int counter;
    public static boolean enabled;
}

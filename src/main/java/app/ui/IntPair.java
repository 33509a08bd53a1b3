/*
 * Mutable holder for two ints, both zero until they are assigned.
 */
package app.ui;

public final class IntPair {
    public int first;
    public int second;
}

/*
 * Mutable holder for a byte array, which stays null until a caller assigns it.
 */
package holder;

public final class ByteHolder {
    public byte[] data;

    public ByteHolder() {
        this.data = null;
    }
}

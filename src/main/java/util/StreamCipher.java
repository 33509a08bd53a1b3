/*
 * Encrypts or decrypts a byte array in place with an RC4-style keystream from a built-in key. The
 * state is rebuilt from that key on every call, so the keystream depends only on position. Running
 * transform twice on the same bytes therefore restores them.
 */
package util;

public final class StreamCipher {
    public static byte[] transform(byte[] data) {
        CipherState cipher = new CipherState();
        int rOffset = 0, i = 0;
        // Starts from the identity permutation 0..255 before the key is mixed in.
        while (i < 256) {
            cipher.state[i] = i;
            i++;
        }
        cipher.index = 0;
        cipher.offset = 0;
        // key scheduling: permute the state table with the key characters
        int mOffset = 0, keyOffset = 0;
        for (int j = 0; j < 256; j++) {
            try {
                // Reads the key text one character per step. If it had fewer than 256 characters,
                // charAt would throw, the catch would null cipher, and transform would return
                // null.
                mOffset = (mOffset + cipher.state[j] + "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK".charAt(keyOffset)) % 256;
                cipher.swap(j, mOffset);
                keyOffset++;
                keyOffset %= 256;
            } catch (Exception e) {
                cipher = null;
                break;
            }
        }

        if (cipher != null) {
            // keystream generation, XORed into the data in place
            mOffset = cipher.index;
            keyOffset = cipher.offset;
            for (rOffset = 0; rOffset < data.length; rOffset++) {
                // Each step advances i, adds state[i] into j, swaps the two entries, and uses
                // state at (state[i] + state[j]) % 256 as the keystream value.
                mOffset = (mOffset + 1) % 256;
                int[] box = cipher.state;
                int left = box[mOffset];

                keyOffset = (keyOffset + left) % 256;

                cipher.swap(mOffset, keyOffset);

                int right = cipher.mixIndex(mOffset, keyOffset);

                // The int is XORed and then narrowed to a byte, so only the low 8 bits count;
                // state values stay within 0..255.
                data[rOffset] = (byte) ((data[rOffset]) ^ box[right]);
            }
            cipher.index = mOffset;
            cipher.offset = keyOffset;
            return data;
        }
        return null;
    }

    public static final class CipherState {

        public final int[] state = new int[256];
        public int index;
        public int offset;

        public final int mixIndex(int pos, int posN) {
            // Both entries lie in 0..255, so their sum is at most 510 and the modulo keeps a valid
            // index; for example, 200 + 100 = 300 gives 44.
            return (state[posN] + state[pos]) % 256;
        }

        public final void swap(int pos, int add) {
            int[] arr = state;
            int tmp = arr[pos];
            arr[pos] = arr[add];
            arr[add] = tmp;
        }
    }

}

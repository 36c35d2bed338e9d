package unnamed;

/**
 * One pass over a shared state, written as encrypt by some implementations and as transform by
 * others; each name runs the one that the class writes.
 */
public interface BlockCipher {

    default void encrypt(byte[] input, byte[] output) {
        transform(input, output);
    }

    default void transform(byte[] input, byte[] output) {
        encrypt(input, output);
    }
}

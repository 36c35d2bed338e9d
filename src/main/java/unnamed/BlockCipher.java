package unnamed;

/**
 * One pass over a shared state.
 */
public interface BlockCipher {

    void encrypt(byte[] input, byte[] output);
}

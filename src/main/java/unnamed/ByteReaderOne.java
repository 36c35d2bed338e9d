/*
 * Overrides payload to return a fixed literal's UTF-8 bytes, ignoring the stored data.
 */
package unnamed;

final class ByteReaderOne extends BytePayload {
    ByteReaderOne(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

/*
 * A BytePayload subclass whose payload() comes from a fixed literal, not from the constructor's
 * bytes.
 */
package unnamed;

final class ByteSourceSecond extends BytePayload {

    ByteSourceSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }

}

/*
 * A BytePayload subclass whose payload() comes from a fixed literal, not from the constructor's
 * bytes.
 */
package unnamed;

final class ByteSourceThird extends BytePayload {

    ByteSourceThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }

}

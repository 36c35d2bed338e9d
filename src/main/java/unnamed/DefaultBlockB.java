/*
 * BytePayload subclass whose payload() always returns TextBytes.toBytes of one fixed string.
 */
package unnamed;

final class DefaultBlockB extends BytePayload {
    DefaultBlockB(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

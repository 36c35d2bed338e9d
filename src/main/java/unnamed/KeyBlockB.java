/*
 * A BytePayload whose payload() returns TextBytes.toBytes output, not the constructor data.
 */
package unnamed;

final class KeyBlockB extends BytePayload {

    KeyBlockB(final byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

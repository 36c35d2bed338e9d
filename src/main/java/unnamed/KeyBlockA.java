/*
 * A BytePayload whose payload() returns TextBytes.toBytes output, not the constructor data.
 */
package unnamed;

final class KeyBlockA extends BytePayload {

    KeyBlockA(final byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

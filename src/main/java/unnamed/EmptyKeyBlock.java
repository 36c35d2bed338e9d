/*
 * A BytePayload whose payload() returns TextBytes.toBytes output without reading the constructor's
 * data argument.
 */
package unnamed;

final class EmptyKeyBlock extends BytePayload {

    EmptyKeyBlock(final byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

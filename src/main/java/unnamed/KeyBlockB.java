package unnamed;

final class KeyBlockB extends BytePayload {

    KeyBlockB(final byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] derive() {
        return TextBytes.toBytes("");
    }
}

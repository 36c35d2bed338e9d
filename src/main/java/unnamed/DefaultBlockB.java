package unnamed;

final class DefaultBlockB extends BytePayload {
    DefaultBlockB(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] defaultBytes() {
        return TextBytes.toBytes("");
    }
}

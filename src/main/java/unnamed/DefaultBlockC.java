package unnamed;

final class DefaultBlockC extends BytePayload {
    DefaultBlockC(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] defaultBytes() {
        return TextBytes.toBytes("");
    }
}

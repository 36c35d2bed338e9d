package unnamed;

final class TertiaryResourceB extends BytePayload {
    TertiaryResourceB(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] getPayload() {
        return TextBytes.toBytes("");
    }
}

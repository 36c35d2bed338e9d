package unnamed;

final class CipherStreamD extends BytePayload {
    CipherStreamD(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] bytes() {
        return TextBytes.toBytes("");
    }
}

package unnamed;

final class CipherStreamA extends BytePayload {
    CipherStreamA(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] bytes() {
        return TextBytes.toBytes("");
    }
}

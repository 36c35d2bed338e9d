package unnamed;

final class CipherStreamB extends BytePayload {
    CipherStreamB(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] bytes() {
        return TextBytes.toBytes("");
    }
}

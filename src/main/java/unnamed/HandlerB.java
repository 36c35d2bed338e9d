package unnamed;

final class HandlerB extends BytePayload {
    HandlerB(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] derive() {
        return TextBytes.toBytes("");
    }
}

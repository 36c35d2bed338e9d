package unnamed;

final class HandlerA extends BytePayload {
    HandlerA(byte[] bs) {
        super(bs);
    }

    @Override
    protected final byte[] derive() {
        return TextBytes.toBytes("");
    }
}

package unnamed;

final class ResourceA extends BytePayload {
    ResourceA(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

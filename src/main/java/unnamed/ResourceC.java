package unnamed;

final class ResourceC extends BytePayload {
    ResourceC(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

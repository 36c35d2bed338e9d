package unnamed;

final class ResourceB extends BytePayload {
    ResourceB(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] payload() {
        return TextBytes.toBytes("");
    }
}

package unnamed;

final class ResourceC extends BytePayload {
    ResourceC(byte[] input) {
        super(input);
    }

    @Override
    protected final byte[] getPayload() {
        return TextBytes.toBytes("");
    }
}

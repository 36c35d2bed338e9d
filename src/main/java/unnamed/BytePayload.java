package unnamed;

/**
 * A table entry whose subclasses each supply one of these views of their bytes.
 */
class BytePayload extends TextBytes {

    BytePayload(final byte[] data) {
        super(data);
    }

    protected byte[] bytes() {
        return data;
    }

    protected byte[] payload() {
        return data;
    }

    protected byte[] defaultBytes() {
        return data;
    }

    protected byte[] derive() {
        return data;
    }

    protected byte[] getPayload() {
        return data;
    }
}

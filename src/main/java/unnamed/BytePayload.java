package unnamed;

/**
 * A table entry whose subclasses each supply their own payload.
 */
class BytePayload extends TextBytes {

    BytePayload(final byte[] data) {
        super(data);
    }

    protected byte[] payload() {
        return data;
    }
}

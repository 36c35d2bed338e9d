package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Base type of every table entry: holds the bytes it was built with.
 */
class TextBytes {

    final byte[] data;

    TextBytes(final byte[] data) {
        this.data = data;
    }

    static byte[] toBytes(final String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * Static two-element array, DefaultBlockC then ByteBlockCodec, built once at class initialization.
 */
package unnamed;

final class HandlerPairB {
    static final TextBytes[] handlers = {new DefaultBlockC(TextBytes.toBytes("")), new ByteBlockCodec(TextBytes.toBytes(""))};
}

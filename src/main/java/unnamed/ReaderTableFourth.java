/*
 * Holds a static two-entry TextBytes array, built once when the class initializes.
 */
package unnamed;

final class ReaderTableFourth {
    /**
     * A ByteSourceThird can sit here only because BytePayload is assignable to TextBytes.
     */
    static final TextBytes[] readers = { new ByteSourceThird(TextBytes.toBytes("")),
            new EmptyKeyBlock(TextBytes.toBytes("")) };
}

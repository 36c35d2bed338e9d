/*
 * Holds a static two-entry TextBytes array, built once when the class initializes.
 */
package unnamed;

final class ReaderTableThird {
    static final TextBytes[] readers = {new ByteReaderFive(
            TextBytes.toBytes("")), new ByteReaderSix(TextBytes.toBytes(""))};
}

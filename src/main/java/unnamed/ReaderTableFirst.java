/*
 * Holds a static two-entry TextBytes array, built once when the class initializes.
 */
package unnamed;

final class ReaderTableFirst {
    static final TextBytes[] readers = {new ByteReaderOne(
            TextBytes.toBytes("")), new ByteReaderTwo(TextBytes.toBytes(""))};
}

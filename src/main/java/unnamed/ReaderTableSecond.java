/*
 * Holds a static two-entry TextBytes array, built once when the class initializes.
 */
package unnamed;

final class ReaderTableSecond {
    static final TextBytes[] readers = {new ByteReaderThree(
            TextBytes.toBytes("")), new ByteReaderFour(
            TextBytes.toBytes(""))};
}

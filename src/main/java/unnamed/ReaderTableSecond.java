package unnamed;

final class ReaderTableSecond {
    static final TextBytes[] readers = {new ByteReaderThree(
            TextBytes.bytesOf("")), new ByteReaderFour(
            TextBytes.bytesOf(""))};
}

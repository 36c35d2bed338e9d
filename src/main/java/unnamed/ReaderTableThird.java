package unnamed;

final class ReaderTableThird {
    static final TextBytes[] readers = {new ByteReaderFive(
            TextBytes.bytesOf("")), new ByteReaderSix(TextBytes.bytesOf(""))};
}

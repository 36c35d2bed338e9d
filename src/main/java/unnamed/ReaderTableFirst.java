package unnamed;

final class ReaderTableFirst {
    static final TextBytes[] readers = {new ByteReaderOne(
            TextBytes.bytesOf("")), new ByteReaderTwo(TextBytes.bytesOf(""))};
}

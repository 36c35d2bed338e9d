package unnamed;

final class ReaderTableFourth {
    static final TextBytes[] readers = { new ByteSourceThird(TextBytes.bytesOf("")),
            new EmptyKeyBlock(TextBytes.bytesOf("")) };
}

package unnamed;

final class QuaternaryResourceTable {
    static final TextBytes[] resources = new TextBytes[] {
            new ConfigBlock(TextBytes.toBytes("")),
            new ResourceBlock(TextBytes.toBytes(""))
    };
}

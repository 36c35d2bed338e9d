package unnamed;

final class PrimaryResourceTable {
    static final TextBytes[] resources = new TextBytes[] {
            new ResourceB(TextBytes.toBytes("")),
            new ResourceC(TextBytes.toBytes(""))
    };
}

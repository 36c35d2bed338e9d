package unnamed;

final class SecondaryResourceTable {
    static final TextBytes[] resources = new TextBytes[] {
            new SecondaryResourceA(TextBytes.toBytes("")),
            new SecondaryResourceB(TextBytes.toBytes(""))
    };
}

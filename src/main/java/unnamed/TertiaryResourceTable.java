package unnamed;

final class TertiaryResourceTable {
    static final TextBytes[] resources = new TextBytes[] {
            new TertiaryResourceA(TextBytes.toBytes("")),
            new TertiaryResourceB(TextBytes.toBytes(""))
    };
}

/*
 * Holds a static array of two TextBytes blocks, built at class initialization.
 */
package unnamed;

final class BlockTable {

    static final TextBytes[] streams = {
            new DefaultBlockA(TextBytes.toBytes("")),
            new DefaultBlockB(TextBytes.toBytes(""))};

}

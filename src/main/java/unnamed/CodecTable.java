/*
 * Holds a static array of two key block TextBytes, built at class initialization.
 */
package unnamed;

final class CodecTable {

    static final TextBytes[] codecs = {
            new KeyBlockA(TextBytes.toBytes("")),
            new KeyBlockB(TextBytes.toBytes(""))};

}

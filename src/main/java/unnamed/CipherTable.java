/*
 * Holds a static array of two cipher stream TextBytes, built at class initialization.
 */
package unnamed;

final class CipherTable {

    static final TextBytes[] handlers = {
            new CipherStreamA(TextBytes.toBytes("")),
            new CipherStreamB(TextBytes.toBytes(""))};

}

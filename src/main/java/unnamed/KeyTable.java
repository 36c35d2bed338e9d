/*
 * Holds a static array of two cipher stream TextBytes, built at class initialization.
 */
package unnamed;

final class KeyTable {

    static final TextBytes[] ciphers = {
            new CipherStreamC(TextBytes.toBytes("")),
            new CipherStreamD(TextBytes.toBytes(""))};

}

/*
 * Static two-element handler array, HandlerA then HandlerB, built once at class initialization.
 */
package unnamed;

final class HandlerPairA {
    static final TextBytes[] handlers = {new HandlerA(TextBytes.toBytes("")), new HandlerB(TextBytes.toBytes(""))};
}

/*
 * Hands its array to BytePayload; payload() converts a fixed literal through TextBytes.
 */
package unnamed;

final class BlankSourceA extends BytePayload
{
  BlankSourceA(final byte[] bs) { super(bs); }

  @Override
  protected final byte[] payload() { return TextBytes.toBytes(""); }
}

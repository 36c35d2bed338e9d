/*
 * Passes its array up to BytePayload; payload() returns TextBytes output for a constant literal.
 */
package unnamed;

final class BlankSourceB extends BytePayload
{
  BlankSourceB(final byte[] bs) { super(bs); }

  @Override
  protected final byte[] payload() { return TextBytes.toBytes(""); }
}

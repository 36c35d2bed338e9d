/*
 * Gives its array to BytePayload, while payload() always converts the same literal via TextBytes.
 */
package unnamed;

final class BlankSourceC extends BytePayload
{
  BlankSourceC(final byte[] bs) { super(bs); }

  @Override
  protected final byte[] payload() { return TextBytes.toBytes(""); }
}

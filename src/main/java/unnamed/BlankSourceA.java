package unnamed;

final class BlankSourceA extends BytePayload
{
  BlankSourceA(final byte[] bs) { super(bs); }

  @Override
  protected final byte[] bytes() { return TextBytes.toBytes(""); }
}

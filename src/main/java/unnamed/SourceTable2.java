package unnamed;

final class SourceTable2
{
  static final TextBytes[] providers = {

    new BlankSourceC(TextBytes.toBytes("")),
    new DefaultPayload(TextBytes.toBytes(""))
  };
}

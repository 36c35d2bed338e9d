/*
 * Holds a static array of two table entries, each built from a literal's UTF-8 bytes.
 */
package unnamed;

final class SourceTable
{
  static final TextBytes[] providers = {

    new BlankSourceC(TextBytes.toBytes("")),
    new DefaultPayload(TextBytes.toBytes(""))
  };
}

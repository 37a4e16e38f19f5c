// Stand-in for an obfuscated library settable result: a plain SettableResult.
package unnamed;

public final class PlainSettableResult extends SettableResult {
}

// Stand-in for an obfuscated library settable result (plain t0).
package unnamed;

public final class lr2 extends t0 {
}

// Stand-in for the obfuscated library value encoder: a(value, encoder context).
package unnamed;

public interface ValueEncoder {
    void a(Object value, Object context);
}

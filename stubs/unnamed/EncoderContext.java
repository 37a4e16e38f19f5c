// Stand-in for the obfuscated library encoder context that encoders write into.
package unnamed;

public interface EncoderContext {
}

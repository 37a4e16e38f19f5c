package unnamed;

// The context an encoder writes a value into.
public interface EncoderContext {
}

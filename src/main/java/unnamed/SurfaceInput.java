package unnamed;

// Encoder input that arrives through a Surface instead of buffers.
public interface SurfaceInput {
}

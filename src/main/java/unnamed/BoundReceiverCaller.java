package unnamed;

// A caller whose receiver (first argument) is bound in advance.
public interface BoundReceiverCaller {
}

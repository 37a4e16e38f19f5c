package unnamed;

import java.util.ArrayDeque;
import java.util.function.IntConsumer;

// Pairs free input buffer indexes of an encoder with waiting buffer requests.
public final class BufferHandler {
    public final EncoderSession encoder;
    public final ArrayDeque<Integer> freeBuffers = new ArrayDeque<>();
    public final ArrayDeque<IntConsumer> requests = new ArrayDeque<>();

    public BufferHandler(EncoderSession encoder) {
        this.encoder = encoder;
    }

    // Each waiting request gets the oldest free index, until either queue runs out.
    public void process() {
        while (!freeBuffers.isEmpty() && !requests.isEmpty()) {
            requests.poll().accept(freeBuffers.poll());
        }
    }
}

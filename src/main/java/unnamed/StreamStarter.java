package unnamed;

// Sets callbacks on the audio stream it wraps before the stream starts.
public final class StreamStarter {
    public final AudioStream stream;

    public StreamStarter(AudioStream stream) {
        this.stream = stream;
    }
}

package unnamed;

// The player-side listener a renderer reports to; its core holds the event bus.
public class RendererEventListener {
    public final MediaPlayerCore core;

    public RendererEventListener(MediaPlayerCore core) {
        this.core = core;
    }
}

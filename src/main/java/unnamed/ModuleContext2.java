package unnamed;

// The player-side listener a renderer reports to; its core holds the event bus.
public class ModuleContext2 {
    public final MediaPlayerCore core;

    public ModuleContext2(MediaPlayerCore core) {
        this.core = core;
    }
}

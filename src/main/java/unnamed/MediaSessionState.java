package unnamed;

/** What a controller knows about its session; guarded by lock. */
public final class MediaSessionState {
    public final Object lock = new Object();
    public MediaControllerStub controller;
    public MediaMetadataHolder metadata;
}

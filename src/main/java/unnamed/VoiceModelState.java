package unnamed;

/**
 * Download state of the Spanish voice model ("vosk-es"): status is "" (none), "bajando" or
 * "error"; progress in percent; errorMessage for "error". INSTANCE is the lock for starting a
 * download.
 */
public final class VoiceModelState {
    public static final VoiceModelState INSTANCE = new VoiceModelState();
    public static volatile String status = "";
    public static volatile int progress;
    public static volatile String errorMessage = "";

    private VoiceModelState() {
    }
}

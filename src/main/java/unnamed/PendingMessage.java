package unnamed;

/**
 * A WhatsApp message waiting to be sent (AssistantActions.pendingMessage holds the one waiting
 * for accessibility). voice sends it as a voice note in the pet's voice; createdAt is when it was
 * asked for.
 */
public final class PendingMessage {
    public final String number;
    public final String contactName;
    public final String text;
    public final boolean voice;
    public final long createdAt;
    public final MascotaEventHandler hablar;
    public final ToastPresenter preguntar;
    /** The countdown prompt (text, millis, action), or null to only speak the preview. */
    public final TriFunction avisar;
    public final VoiceRecordCallback working;

    public PendingMessage(String number, String contactName, String text, boolean voice, long createdAt, MascotaEventHandler hablar, ToastPresenter preguntar, TriFunction avisar, VoiceRecordCallback working) {
        this.number = number;
        this.contactName = contactName;
        this.text = text;
        this.voice = voice;
        this.createdAt = createdAt;
        this.hablar = hablar;
        this.preguntar = preguntar;
        this.avisar = avisar;
        this.working = working;
    }
}

package unnamed;

/** A reply field a notification action offers: the key its result is stored under and its label. */
public final class RemoteInputData {
    public final String resultKey;
    public final CharSequence label;

    public RemoteInputData(String resultKey, CharSequence label) {
        this.resultKey = resultKey;
        this.label = label;
    }
}

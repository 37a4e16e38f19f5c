package unnamed;

/** Filled while parsing AC-4 presentations: the first qualifying presentation id and the channel count. */
public final class PresentationInfo {
    public int id = -1;
    public int channelCount;
}

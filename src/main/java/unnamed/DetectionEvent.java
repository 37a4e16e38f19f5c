package unnamed;

/** Hands a heard word or sound ("nombre", "risa", "aplauso", "silencio") to the detector's event sink. */
public final class DetectionEvent implements Runnable {
    public final SpeechCommandDetector detector;
    public final int kind;
    public final String word;

    public DetectionEvent(SpeechCommandDetector detector, int kind, String word) {
        this.detector = detector;
        this.kind = kind;
        this.word = word;
    }

    @Override
    public void run() {
        detector.eventSink.invoke(word);
    }
}

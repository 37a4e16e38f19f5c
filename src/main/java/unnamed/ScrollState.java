package unnamed;

/**
 * Ramp of an auto-scroll: it ramps up over accelMillis from lastEventTime (the start), and once
 * stopped at lastFrameTime ramps down over deltaMillis from the value it had (velocity).
 */
public final class ScrollState {
    public long lastEventTime;
    public long lastFrameTime;
    public long startTime;
    public int accelMillis;
    public int maxDeltaMillis;
    public int deltaMillis;
    public float deltaX;
    public float deltaY;
    public float velocity;

    /** 0 before the start, up to 0.5 while ramping up, then from (1 - velocity) to 1 once stopped. */
    public float computeVelocity(long now) {
        if (now < lastEventTime) {
            return 0f;
        }
        if (lastFrameTime < 0 || now < lastFrameTime) {
            return 0.5f * AutoScrollListener.clamp((now - lastEventTime) / (float) accelMillis, 0f, 1f);
        }
        return (1 - velocity) + velocity * AutoScrollListener.clamp((now - lastFrameTime) / (float) deltaMillis, 0f, 1f);
    }
}

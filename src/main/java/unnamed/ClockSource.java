package unnamed;

// Gives the current time, in milliseconds.
public interface ClockSource {
    long now();
}

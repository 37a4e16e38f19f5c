package unnamed;

// Receives a PausableSource's state.
public interface StateListener {
    void onState(StateToken token);
}

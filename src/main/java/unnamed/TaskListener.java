package unnamed;

// Runs when a ListenableTask finishes.
public interface TaskListener extends Runnable {
}

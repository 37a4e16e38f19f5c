package unnamed;

/** A React host as TaskRunnable's default mode sees it. */
public interface ReactHostHandle {
}

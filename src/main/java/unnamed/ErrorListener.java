package unnamed;

import java.util.concurrent.Executor;

// The executor a stream's device callbacks run on.
public interface ErrorListener extends Executor {
}

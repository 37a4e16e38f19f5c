package unnamed;

import java.util.concurrent.Executor;

// An audio source's state and the recording callback with its executor.
public final class AudioRecordConfig {
    public enum State { CONFIGURED, STARTED, RELEASED }

    public volatile State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public ArgumentSpec callbackSpec;
}

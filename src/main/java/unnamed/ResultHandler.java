package unnamed;

// The work spec and start id a job's result is reported for.
public final class ResultHandler {
    public final String workSpec;
    public final int startId;

    public ResultHandler(String workSpec, int startId) {
        this.workSpec = workSpec;
        this.startId = startId;
    }
}

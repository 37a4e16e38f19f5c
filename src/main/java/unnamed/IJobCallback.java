package unnamed;

// Receives the outcome of a started job.
public interface IJobCallback {
    void onSuccess(String workSpec, int startId, WorkGenerationalId id);

    void onFailure(String workSpec, int startId, Exception error);
}

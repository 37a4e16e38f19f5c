package unnamed;

// Describes one call to Play services: the features it needs, its method id, the work to run and
// whether failures may be resolved automatically.
public final class TaskBuilder {
    public ApiFeature[] features;
    public int methodId;
    public boolean autoResolve = true;
    public Object executor;

    public static TaskBuilder create() {
        return new TaskBuilder();
    }

    public TaskBuilder build() {
        Checks.checkArgument("execute parameter required", executor != null);
        return this;
    }
}

package unnamed;

// A named unit of work and the LiveData that reports on it.
public final class WorkEntry {
    private final String name;
    private final LiveData liveData;

    public WorkEntry(String name, LiveData liveData) {
        this.name = name;
        this.liveData = liveData;
    }

    public String getName() {
        return name;
    }

    public LiveData getLiveData() {
        return liveData;
    }
}

package unnamed;

// The finished outcome of a Play services call: a result, or the exception it failed with.
public final class ApiTask {
    public final Object result;
    public final Exception exception;

    public ApiTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }
}

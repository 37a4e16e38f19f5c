/*
 * A control request with its own completion signal; toString() gives its fixed name.
 */
package unnamed;

public final class RequestCloseAll extends ControlRequest {
    public final CompletionSignal state = new CompletionSignal();

    @Override
    public final String toString() {
        return "RequestCloseAll";
    }
}

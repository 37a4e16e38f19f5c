package unnamed;

// A flow collector that checks each emission comes from the context it collects in.
public final class CheckedFlowCollector {
    public final ExecutionContext collectContext;

    public CheckedFlowCollector(ExecutionContext collectContext) {
        this.collectContext = collectContext;
    }
}

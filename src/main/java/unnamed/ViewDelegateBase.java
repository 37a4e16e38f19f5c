package unnamed;

/** Base of the view prop setter delegates. */
public interface ViewDelegateBase {
}

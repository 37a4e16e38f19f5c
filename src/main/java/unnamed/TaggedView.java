package unnamed;

// An event sent to a view: the view's tag and the event's name.
public interface TaggedView {
    int getViewTag();

    String internal_getEventNameCompat();
}

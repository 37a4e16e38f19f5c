package unnamed;

public final class EventTagMatcher implements KeyFilter {
    public final TaggedView view;

    public EventTagMatcher(TaggedView taggedView) {
        this.view = taggedView;
    }

    @Override
    public final boolean accept(int viewTag, String eventName) {
        eventName.getClass();
        // Matches only when the view tag equals viewTag and the event name also matches.
        return this.view.getViewTag() == viewTag && TypeMatcher.areEqual(this.view.internal_getEventNameCompat(), eventName);
    }
}

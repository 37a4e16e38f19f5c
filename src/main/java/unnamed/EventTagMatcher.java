package unnamed;

public final class EventTagMatcher implements KeyFilter {
    public final TaggedView view;

    public EventTagMatcher(TaggedView taggedView) {
        this.view = taggedView;
    }

    @Override
    public final boolean accept(int i, String str) {
        str.getClass();
        // Matches only when the view tag equals i and the event name also matches.
        return this.view.getViewTag() == i && TypeMatcher.matches(this.view.internal_getEventNameCompat(), str);
    }
}

/*
 * Predicate that decides whether an event name on a view tag is accepted.
 */
package unnamed;

public interface KeyFilter {
    boolean accept(int viewTag, String eventName);
}

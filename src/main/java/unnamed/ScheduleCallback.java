package unnamed;

// Passed along when an event is scheduled; the scheduling task does not call it.
public interface ScheduleCallback {
}

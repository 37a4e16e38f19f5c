package unnamed;

// Stores an encoded event in its scheduler; mode 1 is the only mode.
public final class ScheduleTask implements Runnable {
    public final Scheduler scheduler;
    public final RetryTask target;
    public final EventPayload event;
    public final int mode;

    public ScheduleTask(Scheduler scheduler, RetryTask target, EventPayload event, int mode) {
        this.scheduler = scheduler;
        this.target = target;
        this.event = event;
        this.mode = mode;
    }

    @Override
    public void run() {
        scheduler.stored.add(event);
    }
}

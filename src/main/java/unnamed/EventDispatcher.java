/*
 * Runnable that sends one renderer event to the owner's event bus, with the event chosen by the
 * mode fixed at construction. Each branch builds a fresh event time and passes a numeric event
 * code and a listener callback object with an integer selector, then returns. Each constructor
 * keeps only the owner and a mode; the typed constructors fix the mode at 1, 2, 4 or 9, while the
 * generic one takes it from the caller.
 */
package unnamed;

public final class EventDispatcher implements Runnable {

    /**
     * Picks the branch in run(): values 0 to 8 have their own case, and any other value, such as
     * 9, takes the default branch.
     */
    public final int mode;
    public final EventOwner owner;

    /**
     * Generic form: the caller supplies the mode, so this is the way to reach cases 0, 3, 5, 6, 7
     * and 8.
     */
    public EventDispatcher(EventOwner eventOwner, Object argument, int mode) {
        this.mode = mode;
        this.owner = eventOwner;
    }

    /**
     * Fixes mode 4, so run() sends event code 1008.
     */
    public EventDispatcher(EventOwner eventOwner, String value, long first, long second) {
        this.mode = 4;
        this.owner = eventOwner;
    }

    /**
     * Fixes mode 1, so run() sends event code 1011.
     */
    public EventDispatcher(EventOwner eventOwner, int count, long first, long second) {
        this.mode = 1;
        this.owner = eventOwner;
    }

    /**
     * Mode 9 has no case of its own and falls to the default branch, which sends event code 1009.
     */
    public EventDispatcher(EventOwner eventOwner, FormatData format, EvaluationData evaluation) {
        this.mode = 9;
        this.owner = eventOwner;
    }

    /**
     * Fixes mode 2, so run() sends event code 1010.
     */
    public EventDispatcher(EventOwner eventOwner, long value) {
        this.mode = 2;
        this.owner = eventOwner;
    }

    @Override
    public final void run() {
        // Every branch reads the bus through owner.context.core when run() executes, not at
        // construction, so those links must already be set when this runs.
        switch(this.mode) {
            case 0: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                // 0x405 is 1029; cases 3 and 7 likewise pass 0x408 (1032) and 0x407 (1031).
                eventBus.sendEvent(eventBus.createEventTime(), 0x405, new ListenerCall(20));
                return;
            }
            case 1: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1011, new ListenerCallback(21));
                return;
            }
            case 2: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1010, new ListenerCallback(22));
                return;
            }
            case 3: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 0x408, new ListenerCall(2));
                return;
            }
            case 4: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1008, new ListenerCall(8));
                return;
            }
            case 5: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1012, new ListenerCallback(23));
                return;
            }
            case 6: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1007, new ListenerCall(25));
                return;
            }
            case 7: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 0x407, new ListenerCallback(5));
                return;
            }
            case 8: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1014, new ListenerCallback(12));
                return;
            }
            default: {
                RendererEventListener context = this.owner.context;
                EventBus eventBus = context.core.eventBus;
                eventBus.sendEvent(eventBus.createEventTime(), 1009, new ListenerCallback(8));
            }
        }
    }
}

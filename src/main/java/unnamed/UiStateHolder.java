package unnamed;

/** UI-thread state; TaskRunnable mode 7 marks it ready on the UI thread. */
public class UiStateHolder {
    public static final class Flags {
        public boolean ready;
    }

    public final Flags flags = new Flags();
}

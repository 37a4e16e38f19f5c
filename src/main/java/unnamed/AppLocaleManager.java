package unnamed;

/**
 * The app-wide locale state of the app's activity delegates: the live delegates (each adds
 * itself), the locales the app asked for before API 33, and whether the stored locales were synced
 * to the system (SetupTask kind 0).
 */
public abstract class AppLocaleManager {
    public static final WeakRefSet activeDelegates = new WeakRefSet();
    public static volatile LocaleListWrapper requestedLocales;
    public static volatile boolean initialized;

    protected AppLocaleManager() {
        activeDelegates.add(this);
    }
}

/*
 * Wraps a platform locale list; EMPTY is a shared instance built from the platform's empty
 * LocaleList.
 */
package unnamed;

import android.os.LocaleList;

/** A list of locales (EMPTY has none). */
public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}

/*
 * Holds a single platform LocaleList in a final field that only its constructor sets.
 */
package unnamed;

import android.os.LocaleList;

/** A platform LocaleList behind LocaleListWrapper. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}

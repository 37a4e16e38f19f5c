package unnamed;

import android.content.Context;

/** An activity's locale delegate; context is its host, or null once detached. */
public final class DelegateImpl extends AppLocaleManager {
    public volatile Context context;

    public DelegateImpl(Context context) {
        this.context = context;
    }
}

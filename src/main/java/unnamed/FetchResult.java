package unnamed;

import java.util.List;

/** Outcome of a font fetch: status 0 is OK, 1 a provider that failed its check; families holds one FontEntry[] per query. */
public final class FetchResult {
    public final int status;
    public final List families;

    public FetchResult(int status, List families) {
        this.status = status;
        this.families = families;
    }
}

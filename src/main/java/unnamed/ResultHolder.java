package unnamed;

import java.util.ArrayList;

/**
 * Pairs a status code with a list. The list is not part of toString.
 */
public final class ResultHolder {
    public final int code;
    public final ArrayList list;
    /** Hears the outcome of the work this holder stands for (DispatchRunnable case 0). */
    public Observer observer;

    public interface Observer {
        void onSuccess(java.util.List result);

        void onError(Throwable error);
    }

    public ResultHolder(int code, ArrayList list) {
        this.code = code;
        this.list = list;
    }

    @Override
    public final String toString() {
        // Only the code is described. The list contents are left out.
        return StatusNames.describe(this.code);
    }
}

/*
 * Turns a status code into a readable name. The table is indexed by code, and a null slot marks a
 * code without a name.
 */
package unnamed;

/** Names of the common status codes; other codes are described by number. */
public final class StatusNames {
    private static final String[] NAMES = {
        "SUCCESS", null, "SERVICE_VERSION_UPDATE_REQUIRED", "SERVICE_DISABLED", "SIGN_IN_REQUIRED",
        "INVALID_ACCOUNT", "RESOLUTION_REQUIRED", "NETWORK_ERROR", "INTERNAL_ERROR", null,
        "DEVELOPER_ERROR", null, null, "ERROR", "INTERRUPTED", "TIMEOUT", "CANCELED",
        "API_NOT_CONNECTED", "DEAD_CLIENT", "REMOTE_EXCEPTION", "CONNECTION_SUSPENDED_DURING_CALL",
        "RECONNECTION_TIMED_OUT_DURING_UPDATE", "RECONNECTION_TIMED_OUT"
    };

    private StatusNames() {
    }

    /**
     * For example, -1 gives "SUCCESS_CACHE" and 22 gives "RECONNECTION_TIMED_OUT". 1 is a null
     * slot and 23 is past the table's 23 entries, so both give "unknown status code: " plus the
     * number.
     */
    public static String describe(int code) {
        if (code == -1) {
            return "SUCCESS_CACHE";
        }
        if (code >= 0 && code < NAMES.length && NAMES[code] != null) {
            return NAMES[code];
        }
        return "unknown status code: " + code;
    }
}

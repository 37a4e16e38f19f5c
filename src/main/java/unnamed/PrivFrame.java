package unnamed;

import java.util.Arrays;

/**
 * Two frames are equal when their owner and data contents match.
 */
public final class PrivFrame extends TaggedFrame {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = getClass();
            // An exact class match is required, so instances of different classes are never equal.
            if (cls2 == cls) {
                PrivFrame privFrame = (PrivFrame) obj;
                if (this.owner.equals(privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the contents of data and the owner, consistent with equals.
        return Arrays.hashCode(this.data) + StateFormatter.combineHash(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the text.
        return this.id + ": owner=" + this.owner;
    }
}

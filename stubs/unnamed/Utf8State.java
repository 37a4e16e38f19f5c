// Stand-in for an obfuscated protobuf UTF-8 helper: the shared checker and the packing of an unfinished sequence into a state.
package unnamed;

public final class Utf8State {
    // The checker VolumeController.checkUtf8 belongs to.
    public static final VolumeController CHECKER = new VolumeController(0);

    // State for a sequence cut after its lead and second byte: lead | ~second << 8 (read back as
    // ~(state >> 8)); -1 if the lead is above 0xF4 or the second byte is not a continuation.
    public static int incompleteStateFor(int lead, int second) {
        return lead > -12 || second > -65 ? -1 : lead ^ second << 8;
    }

    // State for the bytes from index - 1 (the lead) to limit, one to three of them.
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return lead > -12 ? -1 : lead;
            case 1:
                return incompleteStateFor(lead, bytes[index]);
            case 2: {
                int second = bytes[index];
                int third = bytes[index + 1];
                return lead > -12 || second > -65 || third > -65 ? -1 : lead ^ second << 8 ^ third << 16;
            }
            default:
                throw new AssertionError();
        }
    }
}

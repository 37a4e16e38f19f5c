package unnamed;

import kotlin.Pair;

// Reads the package metadata that a Kotlin class header carries.
public final class ProtoReader {
    private ProtoReader() {
    }

    // The string table and the payload bytes. The data strings hold one byte per char; a leading
    // '\0' marks that encoding and is not part of the payload.
    public static Pair readPackageData(String[] data, String[] strings) {
        StringBuilder text = new StringBuilder();
        for (String part : data) {
            text.append(part);
        }
        int start = text.length() > 0 && text.charAt(0) == '\0' ? 1 : 0;
        byte[] bytes = new byte[text.length() - start];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) text.charAt(start + i);
        }
        return new Pair(new StringTable(strings), new PackagePayload(bytes));
    }
}

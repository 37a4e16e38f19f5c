// Stand-in for expo-font's FontFaceRecord: the record fields FontFaceRecordAccessor reads and writes.
package expo.modules.font;

public class FontFaceRecord {
    public String localUri;
    public Integer weight;
    public String style;

    public String getLocalUri() {
        return localUri;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }
}

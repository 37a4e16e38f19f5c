// Stand-in for expo-image-manipulator's ImageLoadOptions record: optional size limits.
package expo.modules.imagemanipulator;

public class ImageLoadOptions {
    public Integer maxWidth;
    public Integer maxHeight;

    public Integer getMaxWidth() {
        return maxWidth;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }
}

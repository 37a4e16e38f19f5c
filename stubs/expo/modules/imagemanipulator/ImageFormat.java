// Stand-in for expo-image-manipulator's ImageFormat enum.
package expo.modules.imagemanipulator;

public enum ImageFormat {
    JPEG, PNG, WEBP
}

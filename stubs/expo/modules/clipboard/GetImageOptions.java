// Stand-in for expo-clipboard's GetImageOptions record, with the library's defaults.
package expo.modules.clipboard;

public class GetImageOptions {
    public ImageFormat imageFormat = ImageFormat.JPG;
    public double jpegQuality = 1.0;
}

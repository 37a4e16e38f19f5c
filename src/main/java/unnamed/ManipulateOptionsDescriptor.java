package unnamed;

import expo.modules.imagemanipulator.ImageFormat;
import expo.modules.imagemanipulator.ManipulateOptions;
import expo.modules.kotlin.records.Field;

public final class ManipulateOptionsDescriptor implements d94 {
    public static final a94 INSTANCE;

    static {
        ManipulateOptionsDescriptor accessor = new ManipulateOptionsDescriptor();
        c94[] properties = new c94[3];
        pl1 defaults = pl1.x;
        xq3[] classAnnotations = {new xq3(p74.class, 14, defaults)};
        // Each property's index (0 base64, 1 compress, 2 format) must match the cases in the
        // getter and setter.
        properties[0] = new c94("base64", new xq3[]{new xq3(Field.class, 14, defaults)}, l94.k, 0, accessor);
        properties[1] = new c94("compress", new xq3[]{new xq3(Field.class, 14, defaults)}, l94.g, 1, accessor);
        properties[2] = new c94("format", new xq3[]{new xq3(Field.class, 14, defaults)}, l94.a(ImageFormat.class, false, null), 2, accessor);
        INSTANCE = new a94(ManipulateOptions.class, classAnnotations, properties, nr6.b);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            return ((ManipulateOptions) obj).getBase64();
        }
        if (i == 1) {
            return ((ManipulateOptions) obj).getCompress();
        }
        // Any index outside 0 to 2 goes to cr3.b and yields null.
        if (i != 2) {
            cr3.b(String.valueOf(i));
            return null;
        }
        return ((ManipulateOptions) obj).getFormat();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        // The value must be Boolean, Double or ImageFormat for index 0, 1 or 2; another type
        // throws ClassCastException, while null is stored as is.
        if (i == 0) {
            ((ManipulateOptions) obj).base64 = (Boolean) obj2;
        } else {
            if (i == 1) {
                ((ManipulateOptions) obj).compress = (Double) obj2;
                return;
            }
            if (i != 2) {
                cr3.b(String.valueOf(i));
                return;
            }
            ((ManipulateOptions) obj).format = (ImageFormat) obj2;
        }
    }
}

/*
 * Describes ManipulateOptions as indexed properties. The static block builds a ClassDescriptor of
 * three annotated properties, and each property carries an index and this accessor. The get and
 * set methods switch on that index to read or write the matching field.
 */
package unnamed;

import expo.modules.imagemanipulator.ImageFormat;
import expo.modules.imagemanipulator.ManipulateOptions;
import expo.modules.kotlin.records.Field;

public final class ManipulateOptionsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor INSTANCE;

    static {
        ManipulateOptionsDescriptor accessor = new ManipulateOptionsDescriptor();
        PropertyDescriptor[] properties = new PropertyDescriptor[3];
        ModuleContext defaults = ModuleContext.DEFAULT;
        // Every ArgumentSpec here, for the class and for each property, uses 14 and
        // ModuleContext.DEFAULT.
        ArgumentSpec[] classAnnotations = {new ArgumentSpec(ModuleInfo.class, 14, defaults)};
        // The fourth argument is the index the accessor switches on: base64 is 0, compress is 1
        // and format is 2.
        properties[0] = new PropertyDescriptor("base64", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, defaults)}, PropertyTypes.BOOLEAN, 0, accessor);
        properties[1] = new PropertyDescriptor("compress", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, defaults)}, PropertyTypes.DOUBLE, 1, accessor);
        properties[2] = new PropertyDescriptor("format", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, defaults)}, PropertyTypes.of(ImageFormat.class, false, null), 2, accessor);
        INSTANCE = new ClassDescriptor(ManipulateOptions.class, classAnnotations, properties, FunctionDescriptors.EMPTY);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // Example: index 1 returns getCompress(), while index 5 reports "5" and returns null.
        if (i == 0) {
            return ((ManipulateOptions) obj).getBase64();
        }
        if (i == 1) {
            return ((ManipulateOptions) obj).getCompress();
        }
        // Any index outside 0 to 2 goes to ErrorReporter.report and yields null.
        if (i != 2) {
            ErrorReporter.report(String.valueOf(i));
            return null;
        }
        return ((ManipulateOptions) obj).getFormat();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        // Values are cast to Boolean, Double or ImageFormat; null passes the cast and is stored,
        // and a wrong type throws ClassCastException.
        if (i == 0) {
            ((ManipulateOptions) obj).base64 = (Boolean) obj2;
        } else {
            if (i == 1) {
                ((ManipulateOptions) obj).compress = (Double) obj2;
                return;
            }
            // An unknown index is reported and no field changes.
            if (i != 2) {
                ErrorReporter.report(String.valueOf(i));
                return;
            }
            ((ManipulateOptions) obj).format = (ImageFormat) obj2;
        }
    }
}

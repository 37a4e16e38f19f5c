/*
 * Binding descriptor for ImageLoadOptions. The static ClassDescriptor declares two int properties,
 * maxWidth at index 0 and maxHeight at index 1, and uses this class as their accessor. Reads and
 * writes are dispatched by that index, and any other index is sent to ErrorReporter instead.
 */
package unnamed;

import expo.modules.imagemanipulator.ImageLoadOptions;
import expo.modules.kotlin.records.Field;

public final class ImageLoadOptionsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        ImageLoadOptionsDescriptor accessor = new ImageLoadOptionsDescriptor();
        descriptor = new ClassDescriptor(ImageLoadOptions.class, new ArgumentSpec[]{new ArgumentSpec(ModuleInfo.class, 14, ModuleContext.DEFAULT)}, new PropertyDescriptor[]{new PropertyDescriptor("maxWidth", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, ModuleContext.DEFAULT)}, PropertyTypes.INT, 0, accessor), new PropertyDescriptor("maxHeight", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, ModuleContext.DEFAULT)}, PropertyTypes.INT, 1, accessor)}, FunctionDescriptors.EMPTY);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        // These indexes must match the ones given to the PropertyDescriptors in the static block.
        if (index == 0) {
            return ((ImageLoadOptions) obj).getMaxWidth();
        } else if (index != 1) {
            ErrorReporter.report(String.valueOf(index));
            // For an unknown index the read reports the index and yields null.
            return null;
        } else {
            return ((ImageLoadOptions) obj).getMaxHeight();
        }
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        // The value must be an Integer, and any other type fails the cast with ClassCastException.
        if (index == 0) {
            ((ImageLoadOptions) obj).maxWidth = (Integer) value;
        } else if (index != 1) {
            ErrorReporter.report(String.valueOf(index));
        } else {
            ((ImageLoadOptions) obj).maxHeight = (Integer) value;
        }
    }
}

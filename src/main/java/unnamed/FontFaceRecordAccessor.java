/*
 * Describes FontFaceRecord to the record system and reads or writes its fields by index. The
 * static descriptor lists localUri, weight and style with indexes 0, 1 and 2, all served by one
 * shared accessor, and the get and set switches must use the same numbering. An unknown index is
 * handed to ErrorReporter.report instead of touching the record.
 */
package unnamed;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.records.Field;

public final class FontFaceRecordAccessor implements PropertyAccessor {
    public static final ClassDescriptor DESCRIPTOR;

    static {
        FontFaceRecordAccessor accessor = new FontFaceRecordAccessor();
        ModuleContext moduleContext = ModuleContext.DEFAULT;
        // Types per index: 0 is localUri as text, 1 is weight as integer, 2 is style as optional
        // text; changing an index here requires the same change in both switches.
        DESCRIPTOR = new ClassDescriptor(FontFaceRecord.class, new ArgumentSpec[]{new ArgumentSpec(ModuleInfo.class, 14, moduleContext)}, new PropertyDescriptor[]{new PropertyDescriptor("localUri", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, moduleContext)}, PropertyTypes.TEXT, 0, accessor), new PropertyDescriptor("weight", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, moduleContext)}, PropertyTypes.INTEGER, 1, accessor), new PropertyDescriptor("style", new ArgumentSpec[]{new ArgumentSpec(Field.class, 14, moduleContext)}, PropertyTypes.OPTIONAL_TEXT, 2, accessor)}, new FunctionDescriptor[]{new FunctionDescriptor(18), new FunctionDescriptor(18), new FunctionDescriptor(18), new FunctionDescriptor(18), new FunctionDescriptor(18), new FunctionDescriptor(18), new FunctionDescriptor(18)});
    }

    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object target, int index) {
        // A null target throws NullPointerException before the cast. An unknown index goes to
        // ErrorReporter.report, and null is returned if that call returns.
        if (index != 0) {
            if (index == 1) {
                target.getClass();
                return ((FontFaceRecord) target).getWeight();
            }
            if (index == 2) {
                target.getClass();
                return ((FontFaceRecord) target).getStyle();
            }
            ErrorReporter.report(String.valueOf(index));
            return null;
        }
        target.getClass();
        return ((FontFaceRecord) target).getLocalUri();
    }

    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object target, int index, Object value) {
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    ((FontFaceRecord) target).style = (String) value;
                    return;
                } else {
                    // Nothing is written for an unknown index.
                    ErrorReporter.report(String.valueOf(index));
                    return;
                }
            }
            ((FontFaceRecord) target).weight = (Integer) value;
            return;
        }
        FontFaceRecord fontFaceRecord = (FontFaceRecord) target;
        // A null value throws NullPointerException before localUri is written, whereas style
        // stores null unchanged.
        value.getClass();
        fontFaceRecord.localUri = (String) value;
    }
}

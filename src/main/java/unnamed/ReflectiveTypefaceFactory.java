package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Makes typefaces through a hidden platform method found by reflection over
 * android.graphics.FontFamily. When the class or method is missing, both fields are null.
 */
public abstract class ReflectiveTypefaceFactory {
    public final Class familyClass;
    public final Method createMethod;

    public ReflectiveTypefaceFactory() {
        Class family;
        Method create;
        try {
            family = Class.forName("android.graphics.FontFamily");
            create = findCreateMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            family = null;
            create = null;
        }
        this.familyClass = family;
        this.createMethod = create;
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class familyType) throws NoSuchMethodException;
}

/*
 * Creates a Typeface by reflectively calling Typeface.createFromFamiliesWithDefault with a
 * one-element array holding the given family, "sans-serif" as the fallback name and -1 for both
 * int arguments. findCreateMethod resolves that method with the matching signature and makes it
 * accessible, and createTypeface invokes it statically through the inherited createMethod; access
 * or invocation failures go to TimerDriver.handleFailure and yield null.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FamiliesTypefaceFactory extends ReflectiveTypefaceFactory {
    @Override // unnamed.ReflectiveTypefaceFactory
    public final Typeface createTypeface(Object family) {
        // The argument order must match the parameter types built in findCreateMethod.
        Object[] args = new Object[4];
        Integer num = -1;
        try {
            Object families = Array.newInstance(this.familyClass, 1);
            args[0] = families;
            args[1] = "sans-serif";
            args[2] = num;
            args[3] = num;
            Array.set(families, 0, family);
            return (Typeface) this.createMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            TimerDriver.handleFailure(e);
            return null;
        }
    }

    @Override // unnamed.ReflectiveTypefaceFactory
    public final Method findCreateMethod(Class familyType) throws NoSuchMethodException {
        Class[] parameterTypes = new Class[4];
        parameterTypes[0] = Array.newInstance(familyType, 1).getClass();
        parameterTypes[1] = String.class;
        parameterTypes[3] = parameterTypes[2] = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}

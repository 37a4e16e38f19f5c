/*
 * Contract for registering a ValueEncoder for a class; returning a ClassBinder lets calls be
 * chained.
 */
package unnamed;

public interface ClassBinder {

    ClassBinder bind(Class type, ValueEncoder encoder);
}

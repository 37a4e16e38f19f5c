package unnamed;

// Converts a value for the JS side and tells what type the result has there.
public interface ClassReference {
    Object convert(Object value);

    JsValueType getReturnType();
}

// Stand-in for an obfuscated library enum (type a converted value has on the JS side).
package unnamed;

public enum JsValueType {
    MAP,
    WRITEABLE_MAP
}

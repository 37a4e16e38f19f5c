// Stand-in for an obfuscated library enum (type a converted value has on the JS side).
package unnamed;

public enum g75 {
    MAP,
    WRITEABLE_MAP
}

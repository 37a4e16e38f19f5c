// Stand-in for an obfuscated library field marker (the class that names a descriptor level).
package unnamed;

public @interface up6 {
}

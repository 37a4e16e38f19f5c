// Stand-in for an obfuscated protobuf value: the shared instance y a builder starts from.
package unnamed;

public final class qa3 {
    public static final qa3 y = new qa3();
}

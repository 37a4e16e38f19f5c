/*
 * Holds a shared Vector3 constant whose three components are all zero.
 */
package unnamed;

public abstract class ZeroVector {
    public static final Vector3 ZERO = new Vector3(0.0F, 0.0F, 0.0F);
}

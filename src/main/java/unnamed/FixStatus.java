/*
 * Enum with four status values; the ordinals follow declaration order, starting with Unknown.
 */
package unnamed;

public enum FixStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed
}

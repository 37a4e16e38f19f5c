package unnamed;

// A test of one bit position: test(mask) answers whether that bit is set.
public abstract class BitFlagBase {
    public final int bit;
    public final int arity;

    public BitFlagBase(int bit, int arity) {
        this.bit = bit;
        this.arity = arity;
    }

    public abstract Boolean test(int bitMask);
}

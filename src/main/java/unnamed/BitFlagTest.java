package unnamed;

/**
 * Each instance tests one bit position against a mask.
 */
public final class BitFlagTest extends BitFlagBase {
   public BitFlagTest(int arg1, int arg2) {
      super(arg1, arg2);
   }

   @Override
   public final Boolean test(int bitMask) {
      return (1 << this.bit & bitMask) != 0;
   }
}

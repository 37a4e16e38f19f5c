/*
 * Reports whether bit number `bit` is set in a mask; for example, bit 2 with mask 6 gives true.
 */
package unnamed;

public final class BitFlagTest extends BitFlagBase {
   public BitFlagTest(int bit, int arity) {
      super(bit, arity);
   }

   @Override
   public final Boolean test(int bitMask) {
      return (1 << this.bit & bitMask) != 0;
   }
}

/*
 * Shared list with no elements: its size is zero, reads give null and writes throw.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends AbstractList {
   public static final EmptyList INSTANCE = new EmptyList();

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      // Any index, even a negative one, returns null instead of throwing.
      return null;
   }

   @Override
   public final void set(int index, ListEntry element) {
      throw new IllegalStateException();
   }

   @Override
   public final Iterator iterator() {
      return new EmptyIterator();
   }
}

/*
 * Mutable builder for Message with four scalar fields whose presence is tracked by bits 1, 2, 4
 * and 8 of presenceBits. Two lists, items and extras, use bits 16 and 32 to mark that the builder
 * owns a private ArrayList it may append to. buildPartial hands its lists to the message as
 * unmodifiable views and gives up ownership. A later mergeFromMessage therefore copies a list
 * before appending and never changes a list a built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractBuilder implements MessageOrBuilder {
   public int presenceBits;
   public int version;
   public int count;
   public Object label;
   public Category category;
   public List items;
   public List extras;

   /**
    * Starts with version 1, an empty label, Category.NONE, both lists the shared immutable empty
    * list, and no presence bits set.
    */
   public static MessageBuilder create() {
      MessageBuilder builder = new MessageBuilder();
      builder.version = 1;
      builder.label = "";
      builder.category = Category.NONE;
      builder.extras = builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final MessageLite build() {
      Message result = this.buildPartial();
      result.markInitialized();
      return result;
   }

   @Override
   public final Object clone() {
      MessageBuilder builder = create();
      builder.mergeFromMessage(this.buildPartial());
      return builder;
   }

   @Override
   public final AbstractBuilder mergeFromStream(CodedReader input, ExtensionRegistry extensions)
         throws ParseException {
      Message parsedMessage = null;
      try {
         parsedMessage = new Message(input);
      } catch (ParseException thrown) {
         // Se conserva lo que se alcanzó a leer antes del error.
         parsedMessage = (Message) thrown.partialMessage;
         throw thrown;
      } finally {
         if (parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }
      }

      return this;
   }

   @Override
   public final AbstractBuilder mergeFrom(Mergeable target) {
      this.mergeFromMessage((Message) target);
      return this;
   }

   /**
    * The result's presence bits are the builder's bits 1–8 only. For example, presenceBits 53
    * (1+4+16+32) gives the message 5. Both lists are wrapped as unmodifiable and bits 16 and 32
    * are cleared, leaving the builder at 5.
    */
   public final Message buildPartial() {
      Message result = new Message(this);
      int from = this.presenceBits;
      int to = from & 1;
      if ((from & 1) == 1) {
         to |= 1;
      }

      result.version = this.version;
      if ((from & 2) == 2) {
         to |= 2;
      }

      result.count = this.count;
      if ((from & 4) == 4) {
         to |= 4;
      }

      result.label = this.label;
      if ((from & 8) == 8) {
         to |= 8;
      }

      result.category = this.category;
      if ((from & 16) == 16) {
         // After this the message and the builder share the same unmodifiable list. With bit 16
         // cleared, the next merge that appends makes a fresh ArrayList instead of writing into
         // it.
         this.items = Collections.unmodifiableList(this.items);
         this.presenceBits &= -17;
      }

      result.items = this.items;
      if ((this.presenceBits & 32) == 32) {
         this.extras = Collections.unmodifiableList(this.extras);
         this.presenceBits &= -33;
      }

      result.extras = this.extras;
      result.presenceBits = to;
      return result;
   }

   /**
    * Scalar fields are copied only when set in other, and are then marked set here. Lists are
    * appended to, never replaced, except when this side is empty. Merging the default instance is
    * a no-op.
    */
   public final void mergeFromMessage(Message other) {
      if (other == Message.DEFAULT_INSTANCE) {
         return;
      }

      int from = other.presenceBits;
      if ((from & 1) == 1) {
         int version = other.version;
         this.presenceBits |= 1;
         this.version = version;
      }

      if ((from & 2) == 2) {
         int count = other.count;
         this.presenceBits |= 2;
         this.count = count;
      }

      if ((from & 4) == 4) {
         this.presenceBits |= 4;
         this.label = other.label;
      }

      if ((from & 8) == 8) {
         Category category = other.category;
         // getClass forces a NullPointerException on a null category before any builder state
         // changes for this field.
         category.getClass();
         this.presenceBits |= 8;
         this.category = category;
      }

      // If this list is empty, other's list is adopted without copying and marked as not owned.
      // Otherwise it is copied once into an owned ArrayList; for example, own [a] plus other [b]
      // yields a new list [a, b] with bit 16 set.
      if (!other.items.isEmpty()) {
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.presenceBits &= -17;
         } else {
            if ((this.presenceBits & 16) != 16) {
               this.items = new ArrayList(this.items);
               this.presenceBits |= 16;
            }

            this.items.addAll(other.items);
         }
      }

      if (!other.extras.isEmpty()) {
         if (this.extras.isEmpty()) {
            this.extras = other.extras;
            this.presenceBits &= -33;
         } else {
            if ((this.presenceBits & 32) != 32) {
               this.extras = new ArrayList(this.extras);
               this.presenceBits |= 32;
            }

            this.extras.addAll(other.extras);
         }
      }

      // Unknown fields are concatenated, this builder's first and then other's.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}

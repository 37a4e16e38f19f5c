/*
 * Holds a message and parses it from a CodedReader. The stream constructor loops over tags and
 * stores each known field with its presence bit. It collects repeated strings into local lists and
 * appends other fields, and unmapped enum numbers, to unknownFields. Fields never read keep their
 * declared defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Message built by MessageBuilder. Wire fields: 1 version, 2 count (varints), 3 label (string),
// 4 category (enum), 5 items and 6 extras (repeated strings); anything else is kept in
// unknownFields. presenceBits 1, 2, 4, 8 mark version, count, label, category as set.
public final class Message extends MessageLite implements Mergeable, MessageOrBuilder {
    public static final Message DEFAULT_INSTANCE = new Message();

    public int presenceBits;
    public int version = 1;
    public int count;
    public Object label = "";
    public Category category = Category.NONE;
    /**
     * These stay the shared empty list unless parsing finds at least one element.
     */
    public List items = Collections.EMPTY_LIST;
    public List extras = Collections.EMPTY_LIST;
    public ByteString unknownFields = ByteString.EMPTY;

    private Message() {
    }

    public Message(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    // On malformed input the ParseException carries this message as parsed so far.
    public Message(CodedReader input) throws ParseException {
        List<String> itemList = new ArrayList<>();
        List<String> extraList = new ArrayList<>();
        try {
            // Each tag is the field number times 8 plus the wire type, e.g. 26 = 3 × 8 + 2 for the
            // length-delimited label. A zero tag ends the loop.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                switch (tag) {
                    case 8:
                        // The int cast keeps only the low 32 bits of a larger varint.
                        version = (int) input.readVarint();
                        presenceBits |= 1;
                        break;
                    case 16:
                        count = (int) input.readVarint();
                        presenceBits |= 2;
                        break;
                    case 26:
                        label = input.readString();
                        presenceBits |= 4;
                        break;
                    case 32: {
                        Category read = Category.forNumber((int) input.readVarint());
                        // A number that forNumber doesn't map gives null. The field is then kept
                        // in unknownFields, and category with its presence bit stays unset.
                        if (read == null) {
                            unknownFields = unknownFields.concat(input.lastField());
                        } else {
                            category = read;
                            presenceBits |= 8;
                        }
                        break;
                    }
                    case 42:
                        itemList.add(input.readString());
                        break;
                    case 50:
                        extraList.add(input.readString());
                        break;
                    default:
                        // skipField consumes a field of any other tag, so parsing continues past
                        // fields this message doesn't define.
                        unknownFields = unknownFields.concat(input.skipField(tag));
                }
            }
        } catch (ParseException e) {
            // The finally block still runs afterwards, so the partial message also receives the
            // strings read before the error.
            e.partialMessage = this;
            throw e;
        } finally {
            // Lists are replaced only when non-empty and are wrapped so callers can't change them.
            if (!itemList.isEmpty()) {
                items = Collections.unmodifiableList(itemList);
            }
            if (!extraList.isEmpty()) {
                extras = Collections.unmodifiableList(extraList);
            }
        }
    }
}

/*
 * Protocol-buffer message with three optional sub-messages (fields 1 to 3), a repeated field 4,
 * extensions and preserved unknown fields. The parsing constructor reads tags until end of input.
 * It merges repeated occurrences of a singular field, collects field 4 into a list and copies
 * unrecognised fields into unknownFields. bitField0 records which of fields 1 to 3 are present,
 * and getSerializedSize, isInitialized and writeTo consult it. The size and the initialized check
 * are each computed once and then memoized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionMessage extends ExtendableMessage {
    public static final MessageParser PARSER = new MessageParser(17);
    /**
     * Presence bits: 1 for first, 2 for second, 4 for third; field 4 has no bit and is judged by
     * the list size.
     */
    public int bitField0;
    public ok4 first;
    public static final SessionMessage DEFAULT_INSTANCE;
    /**
     * Cached result of isInitialized(): -1 not yet computed, 0 not initialized, 1 initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached serialized size; -1 until getSerializedSize() first computes it.
     */
    public int memoizedSize;
    public nk4 second;
    public fk4 third;
    /**
     * The empty immutable list when absent; after parsing, an unmodifiable list.
     */
    public List items;
    /**
     * Raw bytes of fields this message does not recognise; writeTo writes them back unchanged,
     * last.
     */
    public final ByteString unknownFields;

    public SessionMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults are assigned before reading, so absent fields read as the sub-message
            // defaults.
            this.memoizedIsInitialized = -1;
            this.memoizedSize = -1;
            this.first = ok4.Z;
            this.second = nk4.Z;
            this.third = fk4.o0;
            this.items = Collections.emptyList();
            int mutableBits = 0;
            ByteStringOutput newOutput = new ByteStringOutput();
            // Unrecognised fields are copied through this stream into newOutput, which later
            // becomes unknownFields.
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(newOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is fieldNumber << 3 | wireType; 0 means end of input and ends the
                        // loop.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // message; 18, 26 and 34 are fields 2, 3 and 4 in the same way.
                            if (tag == 10) {
                                pj4 firstBuilder = null;
                                // If field 1 was already read, the earlier value seeds a builder
                                // and the new value is merged into it, so repeats combine rather
                                // than replace; fields 2 and 3 follow the same rule.
                                if ((this.bitField0 & 1) == 1) {
                                    firstBuilder = new pj4(3);
                                    firstBuilder.Y = qa3.y;
                                    firstBuilder.l(this.first);
                                }
                                this.first = (ok4) codedInputStream.readMessage(ok4.PARSER, extensionRegistry);
                                if (firstBuilder != null) {
                                    firstBuilder.l(this.first);
                                    this.first = firstBuilder.h();
                                }
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                pj4 secondBuilder = null;
                                if ((this.bitField0 & 2) == 2) {
                                    secondBuilder = new pj4(1);
                                    secondBuilder.Y = Collections.EMPTY_LIST;
                                    secondBuilder.k(this.second);
                                }
                                this.second = (nk4) codedInputStream.readMessage(nk4.PARSER, extensionRegistry);
                                if (secondBuilder != null) {
                                    secondBuilder.k(this.second);
                                    this.second = secondBuilder.g();
                                }
                                this.bitField0 |= 2;
                                continue;
                            }
                            if (tag == 26) {
                                ek4 thirdBuilder = null;
                                if ((this.bitField0 & 4) == 4) {
                                    thirdBuilder = ek4.h();
                                    thirdBuilder.i(this.third);
                                }
                                this.third = (fk4) codedInputStream.readMessage(fk4.PARSER, extensionRegistry);
                                if (thirdBuilder != null) {
                                    thirdBuilder.i(this.third);
                                    this.third = thirdBuilder.g();
                                }
                                this.bitField0 |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                // The first field-4 entry replaces the shared empty list with an
                                // ArrayList; bit 8 of mutableBits records that this list is
                                // locally owned.
                                if ((mutableBits & 8) != 8) {
                                    this.items = new ArrayList();
                                    mutableBits |= 8;
                                }
                                this.items.add(codedInputStream.readMessage(lj4.PARSER, extensionRegistry));
                                continue;
                            }
                            // A false return ends parsing the same way tag 0 does.
                            if (parseUnknownField(codedInputStream, codedOutputStream, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception before it
                        // propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // An IOException is rethrown as InvalidProtocolBufferException with the same message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Runs on every failure, so the message attached to the exception still gets
                    // an unmodifiable items list and its unknown fields before the throwable is
                    // rethrown.
                    if ((mutableBits & 8) == 8) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Any IOException from flush() is ignored; unknownFields is still taken from
                        // newOutput.
                        codedOutputStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // The success path repeats the same finishing steps: freeze items, capture unknown
            // fields, freeze extensions.
            if ((mutableBits & 8) == 8) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutputStream.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable t) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, without
            // wrapping it.
            throw sneakyThrow(t);
        }
    }

    static {
        // The default instance uses the no-argument constructor, so bitField0 is 0 and
        // unknownFields is empty; its fields are set to the sub-message defaults afterwards.
        SessionMessage defaultInstance = new SessionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.first = ok4.Z;
        defaultInstance.second = nk4.Z;
        defaultInstance.third = fk4.o0;
        defaultInstance.items = Collections.emptyList();
    }

    public SessionMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final AbstractMessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as is.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        if ((this.bitField0 & 1) == 1) {
            // Each present field adds its tag, length prefix and body. For example, with no
            // singular fields and one item, the size is that item's field-4 size plus extensions
            // and unknown bytes.
            size = CodedOutputStream.computeMessageSize(1, this.first);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.third);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, (AbstractMessageLite) this.items.get(i));
        }
        // Adds extensionsSerializedSize() and the unknown fields' byte count to the known fields' size.
        int withExtensions = extensionsSerializedSize() + size;
        this.memoizedSize = withExtensions + this.unknownFields.size();
        return this.memoizedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Field 1 is not checked; second and third when present, and every item, must report
        // isInitialized() true, then extensionsAreInitialized() decides.
        if ((this.bitField0 & 2) == 2 && !this.second.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 4) == 4 && !this.third.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((lj4) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect of filling memoizedSize before writing; the returned value is
        // not used here.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Writes fields 1 to 4 in number order, then extensions through writeUntil with 200, then
        // the unknown bytes last.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.first);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.second);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.third);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, (AbstractMessageLite) this.items.get(i));
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    public SessionMessage(SessionMessageBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Takes unknownFields from the builder; the size and initialized caches start at -1.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        return SessionMessageBuilder.newBuilder();
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        SessionMessageBuilder builder = SessionMessageBuilder.newBuilder();
        // Copies this message into a fresh builder through i.
        builder.i(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Protobuf request message with an enum type in field 1 and at most one nested message: a
 * TimestampQuery in field 2 or a SyncBatch in field 3. The nested message sits in value, and
 * caseNumber records which one it is, so getWhatsNewSince and getSend return it only for their own
 * case and a default instance otherwise. A request is complete, per isInitialized, only when type
 * was given and the nested message is complete. SyncRequestParser feeds the parsing constructor
 * and SyncRequestBuilder feeds the builder constructor. writeTo and getSerializedSize both follow
 * field order 1, 2, 3, then unknown fields.
 */
package rs.lorbenor.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class SyncRequest extends GeneratedMessage implements SyncRequestOrBuilder {
    public static Parser<SyncRequest> PARSER = new SyncRequestParser();
    private static final SyncRequest DEFAULT_INSTANCE;
    /**
     * Only bit 0x1 is used: it marks type as given rather than defaulted.
     */
    int bitField0;
    /**
     * Starts as WHATSNEWSINCE in the default, parsed and built instances, so it is not null there;
     * hasType, not this value, tells whether field 1 was present.
     */
    Mode type;
    /**
     * A TimestampQuery when caseNumber is 2, a SyncBatch when it is 3, and not read when it is 0.
     */
    Object value;
    /**
     * 0, 2 or 3: the field number of the nested message held, matching RequestCase's values.
     */
    int caseNumber;
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until getSerializedSize() first computes the size.
     */
    private int memoizedSerializedSize;
    final UnknownFieldSet unknownFields;

    /**
     * Called only from the static block to make DEFAULT_INSTANCE.
     */
    private SyncRequest() {
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads one request until end of input, or until parseUnknownField reports a tag it cannot
     * take. type starts at WHATSNEWSINCE so that an input without field 1 still leaves it
     * non-null, with hasType false.
     */
    private SyncRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.type = Mode.WHATSNEWSINCE;
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // 8 is field 1 as a varint (1 << 3 | 0); 18 and 26 are fields 2 and 3 as
                        // length-delimited messages (2 << 3 | 2 and 3 << 3 | 2).
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                // A number Mode does not know, such as 7, goes to the unknown
                                // fields as varint field 1 and leaves type and hasType as they
                                // were, so writeTo still sends the 7.
                                final int number = input.readEnum();
                                final Mode mode = Mode.forNumber(number);
                                if (mode == null) {
                                    unknownFieldsBuilder.mergeVarintField(1, number);
                                    continue;
                                }
                                // When field 1 appears more than once, the last recognised value
                                // wins.
                                this.bitField0 |= 0x1;
                                this.type = mode;
                                continue;
                            }
                            case 18: {
                                TimestampQueryBuilder subBuilder = null;
                                // A second field 2 after an earlier one is merged into it: the
                                // earlier query seeds a builder, the new one is merged on top, and
                                // the result becomes value. If the earlier nested field was field
                                // 3, the new query simply replaces it.
                                if (this.caseNumber == 2) {
                                    subBuilder = TimestampQuery.newBuilderFrom((TimestampQuery)this.value);
                                }
                                this.value = input.readMessage(TimestampQuery.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TimestampQuery)this.value);
                                    this.value = subBuilder.buildPartial();
                                }
                                // Setting the case after value means only one nested message
                                // survives; whichever of fields 2 and 3 came last decides the
                                // case.
                                this.caseNumber = 2;
                                continue;
                            }
                            case 26: {
                                SyncBatchBuilder subBuilder = null;
                                // Same merge rule as field 2, through SyncBatch.newBuilderFrom, so
                                // a repeated field 3 merges into the batch read before it.
                                if (this.caseNumber == 3) {
                                    subBuilder = SyncBatch.newBuilderFrom((SyncBatch)this.value);
                                }
                                this.value = input.readMessage(SyncBatch.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SyncBatch)this.value);
                                    this.value = subBuilder.buildPartial();
                                }
                                this.caseNumber = 3;
                                continue;
                            }
                            default: {
                                // Any other tag, including field 1 with a non-varint wire type, is
                                // kept in unknownFieldsBuilder. A false result stops reading as
                                // end of input would.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read request so the caller, such as
                        // SyncRequestBuilder.mergeFrom, can still use what was read.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        // IO failures are rethrown as InvalidProtocolBufferException so callers deal with one exception type,
                        // and that exception also carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    // Unknown fields and makeExtensionsImmutable() are also finished on failure, so the partial
                    // message attached above ends up in the same state as a successful one.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
        catch (Throwable thrown) {
            // Lets InvalidProtocolBufferException leave a constructor that declares no checked
            // exceptions; SyncRequestParser.parsePartialFrom declares it. sneakyThrow always
            // throws, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The extra byte only separates this overload from the private one; SyncRequestParser passes
     * 0.
     */
    SyncRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final byte marker) {
        this(input, extensionRegistry);
    }

    /**
     * SyncRequestBuilder.buildPartial sets type, value, bitField0 and caseNumber right after this
     * returns; the zero caseNumber here holds only until then.
     */
    private SyncRequest(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    SyncRequest(final GeneratedMessage.Builder<?> builder, final byte marker) {
        this(builder);
    }

    /**
     * Reads a whole request from the stream and refuses it, with the message as far as it was read,
     * when a required field is missing. PARSER.parseFrom would do the same, but its refusal names
     * the missing fields through the descriptors, and Descriptors' data is empty here, so the
     * required-field check is made here instead.
     */
    public static SyncRequest parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        // AbstractParser's parsePartialFrom reads to the end of the stream without any
        // completeness check.
        final SyncRequest message = SyncRequest.PARSER.parsePartialFrom(inputStream);
        // For example, a stream holding only field 2 parses, but hasType is false, so it is
        // refused here.
        if (!message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message missing required fields").setUnfinishedMessage(message);
        }
        return message;
    }

    public static SyncRequest getDefaultInstance() {
        return SyncRequest.DEFAULT_INSTANCE;
    }

    /**
     * The new builder has type WHATSNEWSINCE but bit 0x1 clear, so build fails until setType is
     * called.
     */
    public static SyncRequestBuilder newBuilder() {
        return SyncRequestBuilder.create();
    }

    /**
     * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
     * protected BuilderParent: the builder made here does not tell parent of its changes.
     */
    @Override
    protected final SyncRequestBuilder newBuilderForType(final BuilderParent parent) {
        return SyncRequestBuilder.create();
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // getSerializedSize() runs first so the sizes are computed and cached before anything is written.
        getSerializedSize();
        // type is written only when given, so a defaulted WHATSNEWSINCE never appears in the
        // output.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeEnum(1, this.type.getNumber());
        }
        // caseNumber allows at most one of fields 2 and 3 to be written.
        if (this.caseNumber == 2) {
            output.writeMessage(2, (TimestampQuery) this.value);
        }
        if (this.caseNumber == 3) {
            output.writeMessage(3, (SyncBatch) this.value);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // Cached answers are returned at once; only -1 goes on to the checks.
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Complete only when type is set and, if a nested message is present, that message passes
        // its own isInitialized().
        if (!this.hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // A nested message that is itself incomplete, such as a SyncBatch with an incomplete
        // element, makes the request incomplete.
        if (this.caseNumber == 2 && !this.getWhatsNewSince().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.caseNumber == 3 && !this.getSend().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.syncRequestFieldAccessors.ensureFieldAccessorsInitialized(SyncRequest.class, SyncRequestBuilder.class);
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            // Field 1 costs a 1-byte tag plus the enum as a varint: SENDNEW, number 2, adds 1 + 1
            // = 2 bytes.
            size += CodedOutputStream.computeEnumSize(1, this.type.getNumber());
        }
        if (this.caseNumber == 2) {
            size += CodedOutputStream.computeMessageSize(2, (TimestampQuery) this.value);
        }
        if (this.caseNumber == 3) {
            size += CodedOutputStream.computeMessageSize(3, (SyncBatch) this.value);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Parser<SyncRequest> getParserForType() {
        return SyncRequest.PARSER;
    }

    /**
     * True only after field 1 was parsed with a known number or the builder's setType ran.
     */
    public final boolean hasType() {
        return (this.bitField0 & 0x1) == 0x1;
    }

    /**
     * Returns the default TimestampQuery, never null, when field 2 is not the held case.
     */
    public final TimestampQuery getWhatsNewSince() {
        if (this.caseNumber == 2) {
            return (TimestampQuery)this.value;
        }
        return TimestampQuery.getDefaultInstance();
    }

    /**
     * Same rule for field 3: the default SyncBatch, with empty lists, when no batch is held.
     */
    public final SyncBatch getSend() {
        if (this.caseNumber == 3) {
            return (SyncBatch)this.value;
        }
        return SyncBatch.getDefaultInstance();
    }

    @Override
    public final SyncRequestBuilder newBuilderForType() {
        return SyncRequestBuilder.create();
    }

    @Override
    public final SyncRequestBuilder toBuilder() {
        // A new builder with this request merged in through SyncRequestBuilder.mergeFrom; merging
        // the default instance leaves the builder empty.
        return SyncRequestBuilder.create().mergeFrom(this);
    }

    @Override
    public final SyncRequest getDefaultInstanceForType() {
        return SyncRequest.DEFAULT_INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // type is set so the default is non-null, but bitField0 stays 0. As a result hasType() is
        // false and isInitialized() returns false for the default instance.
        DEFAULT_INSTANCE = new SyncRequest();
        SyncRequest.DEFAULT_INSTANCE.type = Mode.WHATSNEWSINCE;
    }
}

/*
 * Mutable builder for SyncRequest that mirrors its layout: type, with bit 0x1 of bitField0 for
 * presence, and caseNumber with value for the one nested message. A nested message may instead
 * live in whatsNewSinceBuilder or sendBuilder, and setters, merges and buildPartial then use that
 * field builder in place of value. mergeFrom merges a nested message into one of the same case and
 * replaces one of the other case. build is buildPartial plus the completeness check.
 */
package rs.lorbenor.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

public final class SyncRequestBuilder extends GeneratedMessage.Builder<SyncRequestBuilder> implements SyncRequestOrBuilder
{
    /**
     * Only bit 0x1 is used, set by setType.
     */
    private int bitField0;
    private Mode type;
    /**
     * 0, 2 or 3, as in SyncRequest; it decides which of value and the two field builders
     * buildPartial reads.
     */
    public int caseNumber;
    public Object value;
    /**
     * When non-null, it takes the place of value for field 2: setWhatsNewSince, mergeFrom,
     * isInitialized and buildPartial all go through it.
     */
    public SingleFieldBuilder<TimestampQuery, TimestampQueryBuilder, MessageOrBuilder> whatsNewSinceBuilder;
    /**
     * Same role as whatsNewSinceBuilder, for field 3.
     */
    private SingleFieldBuilder<SyncBatch, SyncBatchBuilder, MessageOrBuilder> sendBuilder;
    
    /**
     * type starts at WHATSNEWSINCE without bit 0x1, so build on an untouched builder throws.
     */
    SyncRequestBuilder() {
        this.caseNumber = 0;
        this.type = Mode.WHATSNEWSINCE;
    }
    

    
    /**
     * Only another SyncRequest is merged field by field; any other message type goes to the base
     * class.
     */
    @Override
    public final SyncRequestBuilder mergeFrom(final Message other) {
        if (other instanceof SyncRequest) {
            return this.mergeFrom((SyncRequest)other);
        }
        super.mergeFrom(other);
        return this;
    }
    
    @Override
    public final SyncRequestBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Whatever was read, including the partial message from a failed parse, is merged in the
        // finally block before any exception leaves, so the builder keeps the fields read before
        // the error.
        SyncRequest parsed = null;
        try {
            parsed = SyncRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            parsed = (SyncRequest)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
        }
        return this;
    }

    static SyncRequestBuilder create() {
        return new SyncRequestBuilder();
    }
    
    @Override
    public final SyncRequestBuilder clone() {
        // Copies through buildPartial, so even an incomplete builder clones without throwing.
        return new SyncRequestBuilder().mergeFrom(this.buildPartial());
    }

    /**
     * Builds without checking isInitialized(). build() adds that check.
     */
    @Override
    public final SyncRequest buildPartial() {
        // Only bit 0x1 is carried over into the new message's bitField0.
        final int fromBitField0 = this.bitField0;
        final SyncRequest syncRequest = new SyncRequest(this, (byte)0);
        int toBitField0 = 0;
        if ((fromBitField0 & 0x1) == 0x1) {
            toBitField0 |= 0x1;
        }
        // type is copied even when not set, so the message holds WHATSNEWSINCE with hasType false.
        syncRequest.type = this.type;
        // value is copied only for cases 2 and 3, from the field builder when there is one; with
        // case 0 the message's value stays null.
        if (this.caseNumber == 2) {
            if (this.whatsNewSinceBuilder == null) {
                syncRequest.value = this.value;
            }
            else {
                syncRequest.value = this.whatsNewSinceBuilder.build();
            }
        }
        if (this.caseNumber == 3) {
            if (this.sendBuilder == null) {
                syncRequest.value = this.value;
            }
            else {
                syncRequest.value = this.sendBuilder.build();
            }
        }
        syncRequest.bitField0 = toBitField0;
        syncRequest.caseNumber = this.caseNumber;
        this.onBuilt();
        return syncRequest;
    }

    public final SyncRequestBuilder mergeFrom(final SyncRequest syncRequest) {
        // Merging the default instance changes nothing here, not even unknown fields.
        if (syncRequest != SyncRequest.getDefaultInstance()) {
            // An unset type in the source never overwrites one set here.
            if (syncRequest.hasType()) {
                this.setType(syncRequest.type);
            }
            // RequestCase.forNumber throws IllegalArgumentException for a caseNumber other than 0,
            // 2 or 3. Case 0 falls to default and leaves this builder's nested message alone.
            switch (RequestCase.forNumber(syncRequest.caseNumber)) {
                case WHATSNEWSINCE: {
                    final TimestampQuery whatsNewSince = syncRequest.getWhatsNewSince();
                    if (this.whatsNewSinceBuilder == null) {
                        // When this builder already holds a non-default query, the incoming one is
                        // merged on top of it; otherwise it replaces what was held, including a
                        // SyncBatch from case 3.
                        if (this.caseNumber == 2 && this.value != TimestampQuery.getDefaultInstance()) {
                            this.value = TimestampQuery.newBuilderFrom((TimestampQuery)this.value).mergeFrom(whatsNewSince).buildPartial();
                        }
                        else {
                            this.value = whatsNewSince;
                        }
                        this.onChanged();
                    }
                    else {
                        // With a field builder the same rule holds: merge when case 2 is already
                        // active, otherwise set.
                        if (this.caseNumber == 2) {
                            this.whatsNewSinceBuilder.mergeFrom(whatsNewSince);
                        } else {
                            this.whatsNewSinceBuilder.setMessage(whatsNewSince);
                        }
                    }
                    this.caseNumber = 2;
                    break;
                }
                case SENDNEW: {
                    final SyncBatch send = syncRequest.getSend();
                    if (this.sendBuilder == null) {
                        // Same rule for field 3: merge into a held non-default batch, otherwise
                        // replace.
                        if (this.caseNumber == 3 && this.value != SyncBatch.getDefaultInstance()) {
                            this.value = SyncBatch.newBuilderFrom((SyncBatch)this.value).mergeFrom(send).buildPartial();
                        }
                        else {
                            this.value = send;
                        }
                        this.onChanged();
                    }
                    else {
                        if (this.caseNumber == 3) {
                            this.sendBuilder.mergeFrom(send);
                        } else {
                            this.sendBuilder.setMessage(send);
                        }
                    }
                    this.caseNumber = 3;
                    break;
                }
                default: {
                    break;
                }
            }
            // The source's unknown fields are merged too, so an unknown enum number survives a
            // toBuilder round trip.
            this.mergeUnknownFields(syncRequest.unknownFields);
        }
        return this;
    }
    
    /**
     * Makes field 2 the active case with value; null is rejected. An existing nested builder takes
     * the value instead of value.
     */
    public final SyncRequestBuilder setWhatsNewSince(final TimestampQuery value) {
        if (this.whatsNewSinceBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.value = value;
            this.onChanged();
        }
        else {
            this.whatsNewSinceBuilder.setMessage(value);
        }
        this.caseNumber = 2;
        return this;
    }

    /**
     * Sets the presence bit, the one thing build requires of the request itself apart from a
     * complete nested message.
     */
    public final SyncRequestBuilder setType(final Mode type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x1;
        this.type = type;
        this.onChanged();
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Same rule as SyncRequest.isInitialized(), applied to the builder state: type must be set, and an
        // active nested message must pass its own isInitialized().
        return (this.bitField0 & 0x1) == 0x1 && (this.caseNumber != 2 || ((this.whatsNewSinceBuilder == null) ? ((this.caseNumber == 2) ? ((TimestampQuery)this.value) : TimestampQuery.getDefaultInstance()) : ((this.caseNumber == 2) ? this.whatsNewSinceBuilder.getMessage() : TimestampQuery.getDefaultInstance())).isInitialized()) && (this.caseNumber != 3 || ((this.sendBuilder == null) ? ((this.caseNumber == 3) ? ((SyncBatch)this.value) : SyncBatch.getDefaultInstance()) : ((this.caseNumber == 3) ? this.sendBuilder.getMessage() : SyncBatch.getDefaultInstance())).isInitialized());
    }
    
    @Override
    public final Descriptor getDescriptorForType() {
        // Returns the descriptor held by Descriptors rather than throwing, unlike
        // Mode.getDescriptorForType.
        return Descriptors.syncRequestDescriptor;
    }
    
    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return Descriptors.syncRequestFieldAccessors.ensureFieldAccessorsInitialized(SyncRequest.class, SyncRequestBuilder.class);
    }
    
    /**
     * Throws through newUninitializedMessageException when type was never set or the active
     * nested message fails isInitialized().
     */
    @Override
    public final SyncRequest build() {
        final SyncRequest build = this.buildPartial();
        if (!build.isInitialized()) {
            throw newUninitializedMessageException(build);
        }
        return build;
    }
    
    @Override
    public final SyncRequest getDefaultInstanceForType() {
        return SyncRequest.getDefaultInstance();
    }
}

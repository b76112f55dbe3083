package rs.lorbenor.proto;

import com.google.a.dc;
import com.google.a.dz;
import com.google.a.ee;
import com.google.a.eg;
import com.google.a.el;
import com.google.a.ex;
import com.google.a.fg;
import com.google.a.fh;
import com.google.a.fi;
import com.google.a.fj;
import com.google.a.gd;

/**
 * Mutable counterpart of SyncRequest. When a nested builder exists, it takes precedence over value
 * for its case.
 */
public final class SyncRequestBuilder extends ee implements SyncRequestOrBuilder
{
    private int bitField0;
    private Mode type;
    public int caseNumber;
    public Object value;
    public gd whatsNewSinceBuilder;
    private gd sendBuilder;
    
    SyncRequestBuilder() {
        this.caseNumber = 0;
        // Same non-null default as the message. bitField0 stays 0 until setType is called.
        this.type = Mode.WHATSNEWSINCE;
        final boolean useFieldBuilders = SyncRequest.m_2;
    }
    
    private SyncRequestBuilder(final eg parent) {
        super(parent);
        this.caseNumber = 0;
        this.type = Mode.WHATSNEWSINCE;
        final boolean useFieldBuilders = SyncRequest.m_2;
    }

    SyncRequestBuilder(final eg parent, final byte marker) {
        this(parent);
    }
    
    private SyncRequestBuilder mergeFromMessage(final fg other) {
        if (other instanceof SyncRequest) {
            return this.mergeFrom((SyncRequest)other);
        }
        super.a(other);
        return this;
    }
    
    /**
     * When parsing fails, whatever was read before the failure is merged into this builder and
     * then the exception is rethrown.
     */
    private SyncRequestBuilder mergeFromInput(final com.google.a.k input, final dz extensionRegistry) {
        try {
            SyncRequest partial = null;
            SyncRequest parsed;
            try {
                try {
                    // Lets the checked-exception handler below compile.
                    if (false) {
                        throw (ex) null;
                    }
                    parsed = (SyncRequest)SyncRequest.PARSER.a(input, extensionRegistry);
                }
                catch (ex e) {
                    partial = (SyncRequest)e.a;
                    throw e;
                }
            }
            catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            if (parsed != null) {
                this.mergeFrom(parsed);
            }
            return this;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static SyncRequestBuilder create() {
        return new SyncRequestBuilder();
    }
    
    /**
     * Copies state by building a partial message and merging it into a new builder.
     */
    private SyncRequestBuilder copy() {
        return new SyncRequestBuilder().mergeFrom(this.buildPartialRequest());
    }

    /**
     * Builds without checking a(). build() adds that check.
     */
    private SyncRequest buildPartialRequest() {
        final int bitField0 = this.bitField0;
        final SyncRequest syncRequest = new SyncRequest(this, (byte)0);
        int bitField3 = 0;
        if ((bitField0 & 0x1) == 0x1) {
            bitField3 = 1;
        }
        // type is copied even when unset, so the message carries the same default.
        syncRequest.type = this.type;
        // For the active case, an existing nested builder supplies the current value.
        if (this.caseNumber == 2) {
            if (this.whatsNewSinceBuilder == null) {
                syncRequest.value = this.value;
            }
            else {
                syncRequest.value = this.whatsNewSinceBuilder.c();
            }
        }
        if (this.caseNumber == 3) {
            if (this.sendBuilder == null) {
                syncRequest.value = this.value;
            }
            else {
                syncRequest.value = this.sendBuilder.c();
            }
        }
        syncRequest.bitField0 = bitField3;
        syncRequest.caseNumber = this.caseNumber;
        this.n();
        return syncRequest;
    }

    @Override
    public final com.google.a.b a(final fg other) {
        return this.mergeFromMessage(other);
    }

    @Override
    public final com.google.a.b a(final com.google.a.k input, final dz extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    public final SyncRequestBuilder mergeFrom(final SyncRequest syncRequest) {
        // Merging the shared default instance changes nothing. It is recognised by identity.
        if (syncRequest != SyncRequest.getDefaultInstance()) {
            // type is taken only when the source has it set, so an unset source type never
            // overwrites one set here.
            if (syncRequest.hasType()) {
                this.setType(syncRequest.type);
            }
            // forNumber throws for anything other than 0, 2 or 3. MESSAGE_NOT_SET leaves the case
            // held here untouched.
            switch (RequestCase.forNumber(syncRequest.caseNumber)) {
                case WHATSNEWSINCE: {
                    final TimestampQuery whatsNewSince = syncRequest.getWhatsNewSince();
                    if (this.whatsNewSinceBuilder == null) {
                        // If the same case is already held with a non-default value, the two
                        // messages are merged field by field. Otherwise the incoming message
                        // replaces value and drops the other case.
                        if (this.caseNumber == 2 && this.value != TimestampQuery.getDefaultInstance()) {
                            this.value = TimestampQuery.newBuilderFrom((TimestampQuery)this.value).mergeFrom(whatsNewSince).buildPartial();
                        }
                        else {
                            this.value = whatsNewSince;
                        }
                        this.q();
                    }
                    else {
                        if (this.caseNumber == 2) {
                            this.whatsNewSinceBuilder.b(whatsNewSince);
                        } else {
                            this.whatsNewSinceBuilder.a(whatsNewSince);
                        }
                    }
                    this.caseNumber = 2;
                    break;
                }
                case SENDNEW: {
                    final SyncBatch send = syncRequest.getSend();
                    if (this.sendBuilder == null) {
                        // Same rule as field 2, applied to field 3.
                        if (this.caseNumber == 3 && this.value != SyncBatch.getDefaultInstance()) {
                            this.value = SyncBatch.newBuilderFrom((SyncBatch)this.value).mergeFrom(send).buildPartial();
                        }
                        else {
                            this.value = send;
                        }
                        this.q();
                    }
                    else {
                        if (this.caseNumber == 3) {
                            this.sendBuilder.b(send);
                        } else {
                            this.sendBuilder.a(send);
                        }
                    }
                    this.caseNumber = 3;
                    break;
                }
                default: {
                    break;
                }
            }
            // Unknown fields from the source are merged in as well.
            this.c(syncRequest.unknownFields);
        }
        return this;
    }
    
    /**
     * null is rejected. An explicit setType is what makes hasType() true on the built message.
     */
    public final SyncRequestBuilder setType(final Mode type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 0x1;
        this.type = type;
        this.q();
        return this;
    }
    
    @Override
    public final boolean a() {
        // Same rule as SyncRequest.a(), applied to the builder state: type must be set, and an
        // active nested message must pass its own a().
        return (this.bitField0 & 0x1) == 0x1 && (this.caseNumber != 2 || ((this.whatsNewSinceBuilder == null) ? ((this.caseNumber == 2) ? ((TimestampQuery)this.value) : TimestampQuery.getDefaultInstance()) : ((this.caseNumber == 2) ? ((TimestampQuery)this.whatsNewSinceBuilder.b()) : TimestampQuery.getDefaultInstance())).a()) && (this.caseNumber != 3 || ((this.sendBuilder == null) ? ((this.caseNumber == 3) ? ((SyncBatch)this.value) : SyncBatch.getDefaultInstance()) : ((this.caseNumber == 3) ? ((SyncBatch)this.sendBuilder.b()) : SyncBatch.getDefaultInstance())).a());
    }
    
    @Override
    public final com.google.a.b b() {
        return this.copy();
    }
    
    @Override
    public final com.google.a.d b(final com.google.a.k input, final dz extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    @Override
    public final dc b_() {
        return Descriptors.whatsNewDescriptor;
    }
    
    @Override
    public final com.google.a.d c() {
        return this.copy();
    }
    
    @Override
    public final fh c(final fg other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public final fj c(final com.google.a.k input, final dz extensionRegistry) {
        return this.mergeFromInput(input, extensionRegistry);
    }
    
    @Override
    public final Object clone() {
        return this.copy();
    }
    
    @Override
    protected final el d() {
        return Descriptors.whatsNewFieldAccessors.a(SyncRequest.class, SyncRequestBuilder.class);
    }
    
    /**
     * Throws through b(build) when type was never set or the active nested message fails a().
     */
    public final SyncRequest build() {
        final SyncRequest build = this.buildPartialRequest();
        if (!build.a()) {
            throw b(build);
        }
        return build;
    }
    
    @Override
    public final ee i() {
        return this.copy();
    }
    
    @Override
    public final fg j() {
        return this.buildPartialRequest();
    }
    
    @Override
    public final fg k() {
        return this.build();
    }
    
    @Override
    public final fi l() {
        return this.build();
    }
    
    @Override
    public final fg s() {
        return SyncRequest.getDefaultInstance();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

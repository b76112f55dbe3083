package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ee;
import com.google.a.eg;
import com.google.a.el;
import com.google.a.ex;
import com.google.a.fg;
import com.google.a.fh;
import com.google.a.fj;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sync request: a required type in field 1, plus at most one of two nested messages, field 2
 * TimestampQuery or field 3 SyncBatch. The nested message is held in value, and caseNumber says
 * which one it is.
 */
public final class SyncRequest extends ed implements SyncRequestOrBuilder {
    public static fs PARSER = new SyncRequestParser();
    private static final SyncRequest DEFAULT_INSTANCE;
    /**
     * Bit 0x1 means type was explicitly present. type itself is never null, so only hasType()
     * tells a real value from the default.
     */
    int bitField0;
    Mode type;
    Object value;
    /**
     * 0 means no nested message is present. 2 and 3 match the field numbers, and value is
     * meaningful only for those two.
     */
    int caseNumber;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays -1 until b() first computes the size.
     */
    private int memoizedSerializedSize;
    final gy unknownFields;

    private SyncRequest() {
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = gy.e();
    }

    private SyncRequest(final com.google.a.k input, final dz extensionRegistry) {
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaulted before reading, so type is non-null even when field 1 is absent.
            this.type = Mode.WHATSNEWSINCE;
            final gz unknownFieldsBuilder = gy.c();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked-exception handlers below compile.
                        if (false) {
                            throw (ex) null;
                        }
                        // Tags are (field << 3) | wire type. 8 is field 1 as a varint, 18 and 26
                        // are fields 2 and 3 length-delimited, and 0 ends the input.
                        final int tag = input.a();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                final int number = input.f();
                                final Mode mode = Mode.forNumber(number);
                                // A number Mode does not know is kept as unknown field 1 so it is
                                // written back unchanged. In that case type and hasType() keep
                                // their defaults.
                                if (mode == null) {
                                    unknownFieldsBuilder.a(1, number);
                                    continue;
                                }
                                this.bitField0 |= 0x1;
                                this.type = mode;
                                continue;
                            }
                            case 18: {
                                TimestampQueryBuilder subBuilder = null;
                                // A repeated field 2 is merged into the TimestampQuery already
                                // read instead of replacing it. A field 2 that arrives after field
                                // 3 replaces the SyncBatch.
                                if (this.caseNumber == 2) {
                                    subBuilder = TimestampQuery.newBuilderFrom((TimestampQuery)this.value);
                                }
                                this.value = input.a(TimestampQuery.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((TimestampQuery)this.value);
                                    this.value = subBuilder.buildPartial();
                                }
                                this.caseNumber = 2;
                                continue;
                            }
                            case 26: {
                                // Same merge rule as for field 2, applied to a repeated field 3.
                                SyncBatchBuilder subBuilder = null;
                                if (this.caseNumber == 3) {
                                    subBuilder = SyncBatch.newBuilderFrom((SyncBatch)this.value);
                                }
                                this.value = input.a(SyncBatch.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((SyncBatch)this.value);
                                    this.value = subBuilder.buildPartial();
                                }
                                this.caseNumber = 3;
                                continue;
                            }
                            default: {
                                // Any other tag goes to the unknown-field set. A false return ends
                                // parsing, just as tag 0 does.
                                if (!this.a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                    catch (ex e) {
                        // The partly built message travels on the exception, so the caller can
                        // keep what was read before the failure.
                        e.a = this;
                        throw e;
                    }
                    catch (IOException e) {
                        // IO failures are rethrown as ex so callers deal with one exception type,
                        // and that exception also carries the partial message.
                        final ex wrapped = new ex(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    // Unknown fields and the x() step are also finished on failure, so the partial
                    // message attached above ends up in the same state as a successful one.
                    this.unknownFields = unknownFieldsBuilder.b();
                    this.x();
                    throw e;
                }
            }
            this.unknownFields = unknownFieldsBuilder.b();
            this.x();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unused byte only opens the private constructor to package code. SyncRequestParser relies
     * on it.
     */
    SyncRequest(final com.google.a.k input, final dz extensionRegistry, final byte marker) {
        this(input, extensionRegistry);
    }

    /**
     * Every field except unknownFields is filled in by SyncRequestBuilder after this constructor
     * returns.
     */
    private SyncRequest(final ee builder) {
        super((byte)0);
        this.caseNumber = 0;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.h_2;
    }

    SyncRequest(final ee builder, final byte marker) {
        this(builder);
    }

    public static SyncRequest parseFrom(final InputStream inputStream) throws ex {
        return (SyncRequest)SyncRequest.PARSER.a(inputStream);
    }

    public static SyncRequest getDefaultInstance() {
        return SyncRequest.DEFAULT_INSTANCE;
    }

    public static SyncRequestBuilder newBuilder() {
        return SyncRequestBuilder.create();
    }

    @Override
    protected final fh a(final eg parent) {
        return new SyncRequestBuilder(parent, (byte)0);
    }

    @Override
    public final void a(final com.google.a.m output) throws IOException {
        // b() runs first so the sizes are computed and cached before anything is written.
        this.b();
        // Field 1 is written only when set explicitly, so a defaulted type is never emitted.
        if ((this.bitField0 & 0x1) == 0x1) {
            output.b(1, this.type.number);
        }
        if (this.caseNumber == 2) {
            output.b(2, (TimestampQuery)this.value);
        }
        if (this.caseNumber == 3) {
            output.b(3, (SyncBatch)this.value);
        }
        this.unknownFields.a(output);
    }

    @Override
    public final boolean a() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Complete only when type is set and, if a nested message is present, that message passes
        // its own a().
        if (!this.hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.caseNumber == 2 && !this.getWhatsNewSince().a()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.caseNumber == 3 && !this.getSend().a()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    protected final el a_() {
        return Descriptors.whatsNewFieldAccessors.a(SyncRequest.class, SyncRequestBuilder.class);
    }

    @Override
    public final int b() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // On the wire, field 1 with value 2 takes 2 bytes: one tag byte and one value byte.
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = (0x0 + com.google.a.m.d(1, this.type.number));
        }
        int n2 = n;
        if (this.caseNumber == 2) {
            n2 = n + com.google.a.m.d(2, (TimestampQuery)this.value);
        }
        int n3 = n2;
        if (this.caseNumber == 3) {
            n3 = n2 + com.google.a.m.d(3, (SyncBatch)this.value);
        }
        // Cached, so later calls return this value without recomputing it.
        final int serializedSize = this.unknownFields.b() + n3;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final gy f() {
        return this.unknownFields;
    }

    @Override
    public final fs h() {
        return SyncRequest.PARSER;
    }

    public final boolean hasType() {
        return (this.bitField0 & 0x1) == 0x1;
    }

    /**
     * When field 2 is not the active case this returns the shared TimestampQuery default, so the
     * result is never null.
     */
    public final TimestampQuery getWhatsNewSince() {
        if (this.caseNumber == 2) {
            return (TimestampQuery)this.value;
        }
        return TimestampQuery.getDefaultInstance();
    }

    /**
     * Same as getWhatsNewSince, but for field 3.
     */
    public final SyncBatch getSend() {
        if (this.caseNumber == 3) {
            return (SyncBatch)this.value;
        }
        return SyncBatch.getDefaultInstance();
    }

    @Override
    public final fh q() {
        return SyncRequestBuilder.create();
    }

    @Override
    public final fj r() {
        return SyncRequestBuilder.create().mergeFrom(this);
    }

    @Override
    public final fg s() {
        return SyncRequest.DEFAULT_INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // type is set so the default is non-null, but bitField0 stays 0. As a result hasType() is
        // false and a() returns false for the default instance.
        DEFAULT_INSTANCE = new SyncRequest();
        SyncRequest.DEFAULT_INSTANCE.type = Mode.WHATSNEWSINCE;
    }
}

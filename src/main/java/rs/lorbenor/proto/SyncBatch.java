package rs.lorbenor.proto;

import com.google.a.dz;
import com.google.a.ed;
import com.google.a.ee;
import com.google.a.eg;
import com.google.a.el;
import com.google.a.ex;
import com.google.a.fg;
import com.google.a.fh;
import com.google.a.fi;
import com.google.a.fj;
import com.google.a.fs;
import com.google.a.gy;
import com.google.a.gz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds eight repeated message fields, numbered 1 to 8 in the order declared here. Each list keeps
 * its elements in the order they arrived.
 */
public final class SyncBatch extends ed implements SyncBatchOrBuilder
{
    public static fs PARSER;
    private static final SyncBatch DEFAULT_INSTANCE;
    /**
     * Each list is empty and immutable until parsed, and unmodifiable after parsing.
     */
    public List<Record> entries;
    public List<ArticleChange> pages;
    public List<ImageChange> notes;
    public List<NoteChange> lists;
    public List<WhatsNew> attachments;
    public List<RelationChange> tags;
    public List<ProductChange> replies;
    public List<DatabaseChange> blobs;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    final gy unknownFields;

    private SyncBatch() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = gy.e();
    }
    
    private SyncBatch(final com.google.a.k input, final dz extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            // Starts from empty lists so absent fields read as size 0 instead of null.
            this.initFields();
            final gz unknownFieldsBuilder = gy.c();
            boolean done = false;
            // One bit per field, from 0x1 for entries up to 0x80 for blobs. A bit is set once that
            // field's shared empty list has been swapped for a fresh ArrayList that can be
            // appended to.
            int n = 0;
            while (!done) {
                try {
                    try {
                        // Lets the checked-exception handlers below compile.
                        if (false) {
                            throw (ex) null;
                        }
                        final int tag = input.a();
                        // Tags are (field << 3) | 2. For example, 10 is field 1, 18 is field 2,
                        // and 66 is field 8 (8 << 3 | 2).
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // The first occurrence of a field swaps its empty list for an
                                // ArrayList. Later occurrences of the same field append to that
                                // list.
                                if ((n & 0x1) != 0x1) {
                                    this.entries = new ArrayList();
                                    n |= 0x1;
                                }
                                this.entries.add(input.a(Record.PARSER, extensionRegistry));
                                continue;
                            }
                            case 18: {
                                if ((n & 0x2) != 0x2) {
                                    this.pages = new ArrayList();
                                    n |= 0x2;
                                }
                                this.pages.add(input.a(ArticleChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 26: {
                                if ((n & 0x4) != 0x4) {
                                    this.notes = new ArrayList();
                                    n |= 0x4;
                                }
                                this.notes.add(input.a(ImageChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 34: {
                                if ((n & 0x8) != 0x8) {
                                    this.lists = new ArrayList();
                                    n |= 0x8;
                                }
                                this.lists.add(input.a(NoteChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 42: {
                                if ((n & 0x10) != 0x10) {
                                    this.attachments = new ArrayList();
                                    n |= 0x10;
                                }
                                this.attachments.add(input.a(WhatsNew.PARSER, extensionRegistry));
                                continue;
                            }
                            case 50: {
                                if ((n & 0x20) != 0x20) {
                                    this.tags = new ArrayList();
                                    n |= 0x20;
                                }
                                this.tags.add(input.a(RelationChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 58: {
                                if ((n & 0x40) != 0x40) {
                                    this.replies = new ArrayList();
                                    n |= 0x40;
                                }
                                this.replies.add(input.a(ProductChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 66: {
                                if ((n & 0x80) != 0x80) {
                                    this.blobs = new ArrayList();
                                    n |= 0x80;
                                }
                                this.blobs.add(input.a(DatabaseChange.PARSER, extensionRegistry));
                                continue;
                            }
                            default: {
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
                        // IO failures are rethrown as ex, which also carries the partial message.
                        final ex wrapped = new ex(e.getMessage());
                        wrapped.a = this;
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    // Lists are sealed on failure too, so the partial message on the exception
                    // cannot be changed through them.
                    if ((n & 0x1) == 0x1) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    if ((n & 0x2) == 0x2) {
                        this.pages = Collections.unmodifiableList(this.pages);
                    }
                    if ((n & 0x4) == 0x4) {
                        this.notes = Collections.unmodifiableList(this.notes);
                    }
                    if ((n & 0x8) == 0x8) {
                        this.lists = Collections.unmodifiableList(this.lists);
                    }
                    if ((n & 0x10) == 0x10) {
                        this.attachments = Collections.unmodifiableList(this.attachments);
                    }
                    if ((n & 0x20) == 0x20) {
                        this.tags = Collections.unmodifiableList(this.tags);
                    }
                    if ((n & 0x40) == 0x40) {
                        this.replies = Collections.unmodifiableList(this.replies);
                    }
                    if ((n & 0x80) == 0x80) {
                        this.blobs = Collections.unmodifiableList(this.blobs);
                    }
                    this.unknownFields = unknownFieldsBuilder.b();
                    this.x();
                    throw e;
                }
            }
            // Only lists that were allocated need wrapping. The rest are still the immutable empty
            // list.
            if ((n & 0x1) == 0x1) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((n & 0x2) == 0x2) {
                this.pages = Collections.unmodifiableList(this.pages);
            }
            if ((n & 0x4) == 0x4) {
                this.notes = Collections.unmodifiableList(this.notes);
            }
            if ((n & 0x8) == 0x8) {
                this.lists = Collections.unmodifiableList(this.lists);
            }
            if ((n & 0x10) == 0x10) {
                this.attachments = Collections.unmodifiableList(this.attachments);
            }
            if ((n & 0x20) == 0x20) {
                this.tags = Collections.unmodifiableList(this.tags);
            }
            if ((n & 0x40) == 0x40) {
                this.replies = Collections.unmodifiableList(this.replies);
            }
            if ((n & 0x80) == 0x80) {
                this.blobs = Collections.unmodifiableList(this.blobs);
            }
            this.unknownFields = unknownFieldsBuilder.b();
            this.x();
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unused byte only opens the private constructor to package code. SyncBatchParser relies
     * on it.
     */
    SyncBatch(final com.google.a.k input, final dz extensionRegistry, final byte marker) {
        this(input, extensionRegistry);
    }
    
    /**
     * Every field except unknownFields is filled in by the builder after this constructor returns.
     */
    private SyncBatch(final ee builder) {
        super((byte)0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.h_2;
    }

    SyncBatch(final ee builder, final byte marker) {
        this(builder);
    }
    
    /**
     * Must run before any getter, a() or write. The bare constructor leaves every list null.
     */
    private void initFields() {
        this.entries = Collections.emptyList();
        this.pages = Collections.emptyList();
        this.notes = Collections.emptyList();
        this.lists = Collections.emptyList();
        this.attachments = Collections.emptyList();
        this.tags = Collections.emptyList();
        this.replies = Collections.emptyList();
        this.blobs = Collections.emptyList();
    }
    
    /**
     * Copies syncBatch into a fresh builder. SyncRequest uses this to merge a repeated field 3.
     */
    public static SyncBatchBuilder newBuilderFrom(final SyncBatch syncBatch) {
        return SyncBatchBuilder.create().mergeFrom(syncBatch);
    }
    
    public static SyncBatch getDefaultInstance() {
        return SyncBatch.DEFAULT_INSTANCE;
    }
    
    @Override
    protected final fh a(final eg parent) {
        return new SyncBatchBuilder(parent, (byte)0);
    }
    
    @Override
    public final void a(final com.google.a.m output) throws IOException {
        // b() runs first so the sizes are cached before anything is written.
        this.b();
        // Output is grouped by field, 1 through 8, whatever order the fields were read in. Unknown
        // fields come last.
        for (int i = 0; i < this.entries.size(); ++i) {
            output.b(1, (fi)this.entries.get(i));
        }
        for (int j = 0; j < this.pages.size(); ++j) {
            output.b(2, (fi)this.pages.get(j));
        }
        for (int k = 0; k < this.notes.size(); ++k) {
            output.b(3, (fi)this.notes.get(k));
        }
        for (int l = 0; l < this.lists.size(); ++l) {
            output.b(4, (fi)this.lists.get(l));
        }
        for (int n = 0; n < this.attachments.size(); ++n) {
            output.b(5, (fi)this.attachments.get(n));
        }
        for (int n2 = 0; n2 < this.tags.size(); ++n2) {
            output.b(6, (fi)this.tags.get(n2));
        }
        for (int n3 = 0; n3 < this.replies.size(); ++n3) {
            output.b(7, (fi)this.replies.get(n3));
        }
        for (int n4 = 0; n4 < this.blobs.size(); ++n4) {
            output.b(8, (fi)this.blobs.get(n4));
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
        // Every element of every list must pass its own a(). The first failure caches false.
        for (int i = 0; i < this.getEntriesCount(); ++i) {
            if (!((Record)this.entries.get(i)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int j = 0; j < this.getPagesCount(); ++j) {
            if (!((ArticleChange)this.pages.get(j)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int k = 0; k < this.getNotesCount(); ++k) {
            if (!((ImageChange)this.notes.get(k)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int l = 0; l < this.getListsCount(); ++l) {
            if (!((NoteChange)this.lists.get(l)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n = 0; n < this.getAttachmentsCount(); ++n) {
            if (!((WhatsNew)this.attachments.get(n)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n2 = 0; n2 < this.getTagsCount(); ++n2) {
            if (!((RelationChange)this.tags.get(n2)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n3 = 0; n3 < this.getRepliesCount(); ++n3) {
            if (!((ProductChange)this.replies.get(n3)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n4 = 0; n4 < this.getBlobsCount(); ++n4) {
            if (!((DatabaseChange)this.blobs.get(n4)).a()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final el a_() {
        return Descriptors.settingsFieldAccessors.a(SyncBatch.class, SyncBatchBuilder.class);
    }
    
    @Override
    public final int b() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        // Each element adds its tag, its length prefix and its body. For example, an empty element
        // in field 8 costs 2 bytes: tag 66 and length 0.
        int n = 0;
        for (int i = 0; i < this.entries.size(); ++i) {
            n += com.google.a.m.d(1, (fi)this.entries.get(i));
        }
        for (int j = 0; j < this.pages.size(); ++j) {
            n += com.google.a.m.d(2, (fi)this.pages.get(j));
        }
        for (int k = 0; k < this.notes.size(); ++k) {
            n += com.google.a.m.d(3, (fi)this.notes.get(k));
        }
        for (int l = 0; l < this.lists.size(); ++l) {
            n += com.google.a.m.d(4, (fi)this.lists.get(l));
        }
        for (int n2 = 0; n2 < this.attachments.size(); ++n2) {
            n += com.google.a.m.d(5, (fi)this.attachments.get(n2));
        }
        for (int n3 = 0; n3 < this.tags.size(); ++n3) {
            n += com.google.a.m.d(6, (fi)this.tags.get(n3));
        }
        for (int n4 = 0; n4 < this.replies.size(); ++n4) {
            n += com.google.a.m.d(7, (fi)this.replies.get(n4));
        }
        for (int n5 = 0; n5 < this.blobs.size(); ++n5) {
            n += com.google.a.m.d(8, (fi)this.blobs.get(n5));
        }
        // Cached in memoizedSerializedSize, so later calls skip the loops.
        final int serializedSize = this.unknownFields.b() + n;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    @Override
    public final gy f() {
        return this.unknownFields;
    }
    
    @Override
    public final fs h() {
        return SyncBatch.PARSER;
    }
    
    public final int getEntriesCount() {
        return this.entries.size();
    }
    
    public final int getPagesCount() {
        return this.pages.size();
    }
    
    public final int getNotesCount() {
        return this.notes.size();
    }
    
    public final int getListsCount() {
        return this.lists.size();
    }
    
    public final int getAttachmentsCount() {
        return this.attachments.size();
    }
    
    public final int getTagsCount() {
        return this.tags.size();
    }
    
    public final int getRepliesCount() {
        return this.replies.size();
    }
    
    @Override
    public final fh q() {
        return SyncBatchBuilder.create();
    }
    
    @Override
    public final fj r() {
        return SyncBatchBuilder.create().mergeFrom(this);
    }
    
    @Override
    public final fg s() {
        return SyncBatch.DEFAULT_INSTANCE;
    }
    
    public final int getBlobsCount() {
        return this.blobs.size();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // initFields gives the default instance empty lists, not null ones, so its counts and
        // writes work.
        PARSER = new SyncBatchParser();
        (DEFAULT_INSTANCE = new SyncBatch()).initFields();
    }
}

/*
 * Protobuf message carrying eight repeated lists of change messages, held in field numbers 1 to 8
 * in the order the lists are declared, from menuItems to databases. SyncBatchParser builds
 * instances through the parsing constructor, which appends each nested message it reads to its
 * list and then turns the lists it filled into unmodifiable views. writeTo, getSerializedSize and
 * isInitialized each walk the eight lists in that same order, and the latter two cache their
 * results in memoizedSerializedSize and memoizedIsInitialized. The default instance has eight
 * empty lists and is what SyncRequest.getSend returns when its request holds no batch.
 */
package rs.lorbenor.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncBatch extends GeneratedMessage implements SyncBatchOrBuilder
{
    /**
     * Public and shared: SyncRequest reads nested batches with it, and getParserForType hands it
     * out.
     */
    public static Parser<SyncBatch> PARSER;
    private static final SyncBatch DEFAULT_INSTANCE;
    /**
     * Each of the eight lists is either the shared empty list from initFields or, after parsing,
     * an unmodifiable view over the elements read, in the order they appeared in the input.
     */
    public List<MenuItemChange> menuItems;
    public List<ArticleChange> articles;
    public List<ImageChange> images;
    public List<MediaItemChange> banners;
    public List<LanguageChange> languages;
    public List<MapLocationChange> googleMaps;
    public List<CategoryChange> categories;
    public List<DatabaseChange> databases;
    /**
     * -1 means not yet checked, 0 means some element is incomplete, 1 means all are complete.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; afterwards that total is returned as is, including
     * when writeTo calls it.
     */
    private int memoizedSerializedSize;
    /**
     * Holds fields whose tags match none of the eight lists, so writeTo can emit them again after
     * the known ones.
     */
    final UnknownFieldSet unknownFields;

    /**
     * Called only from the static block to make DEFAULT_INSTANCE.
     */
    private SyncBatch() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Reads one batch from input until end of input, or until parseUnknownField reports a tag it
     * cannot take, and leaves every list read-only. initFields runs first so that fields absent
     * from the input stay as empty lists rather than null.
     */
    private SyncBatch(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.initFields();
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // One bit per field, from 0x1 for menuItems up to 0x80 for databases. A bit is set once that
            // field's shared empty list has been swapped for a fresh ArrayList that can be
            // appended to.
            int n = 0;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by three bits plus the wire type.
                        // Every known field here is a length-delimited message (type 2), so field
                        // 5 arrives as 5 << 3 | 2 = 42 and goes to languages.
                        final int tag = input.readTag();
                        switch (tag) {
                            // readTag gives 0 at the end of input, which ends the loop normally.
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // The first element of a field replaces the immutable empty list
                                // with an ArrayList. Later elements of the same field append to
                                // it, even when other fields came in between, so tags 10, 18, 10
                                // yield two menu items and one article.
                                if ((n & 0x1) != 0x1) {
                                    this.menuItems = new ArrayList<>();
                                    n |= 0x1;
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with the element type's own parser.
                                this.menuItems.add(input.readMessage(MenuItemChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 18: {
                                if ((n & 0x2) != 0x2) {
                                    this.articles = new ArrayList<>();
                                    n |= 0x2;
                                }
                                this.articles.add(input.readMessage(ArticleChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 26: {
                                if ((n & 0x4) != 0x4) {
                                    this.images = new ArrayList<>();
                                    n |= 0x4;
                                }
                                this.images.add(input.readMessage(ImageChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 34: {
                                if ((n & 0x8) != 0x8) {
                                    this.banners = new ArrayList<>();
                                    n |= 0x8;
                                }
                                this.banners.add(input.readMessage(MediaItemChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 42: {
                                if ((n & 0x10) != 0x10) {
                                    this.languages = new ArrayList<>();
                                    n |= 0x10;
                                }
                                this.languages.add(input.readMessage(LanguageChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 50: {
                                if ((n & 0x20) != 0x20) {
                                    this.googleMaps = new ArrayList<>();
                                    n |= 0x20;
                                }
                                this.googleMaps.add(input.readMessage(MapLocationChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 58: {
                                if ((n & 0x40) != 0x40) {
                                    this.categories = new ArrayList<>();
                                    n |= 0x40;
                                }
                                this.categories.add(input.readMessage(CategoryChange.PARSER, extensionRegistry));
                                continue;
                            }
                            case 66: {
                                if ((n & 0x80) != 0x80) {
                                    this.databases = new ArrayList<>();
                                    n |= 0x80;
                                }
                                this.databases.add(input.readMessage(DatabaseChange.PARSER, extensionRegistry));
                                continue;
                            }
                            default: {
                                // Any other tag, including a known field number with a different
                                // wire type such as 8, is kept in unknownFieldsBuilder. A false
                                // result stops the loop as end of input would.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so a caller can see what was read
                        // before the malformed data.
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        // IO failures are rethrown as InvalidProtocolBufferException, which also carries the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    // On any failure, the lists filled so far are made read-only and the unknown
                    // fields are built before rethrowing. The message attached to the exception is
                    // this same object, so it ends up in the shape a complete parse would leave.
                    if ((n & 0x1) == 0x1) {
                        this.menuItems = Collections.unmodifiableList(this.menuItems);
                    }
                    if ((n & 0x2) == 0x2) {
                        this.articles = Collections.unmodifiableList(this.articles);
                    }
                    if ((n & 0x4) == 0x4) {
                        this.images = Collections.unmodifiableList(this.images);
                    }
                    if ((n & 0x8) == 0x8) {
                        this.banners = Collections.unmodifiableList(this.banners);
                    }
                    if ((n & 0x10) == 0x10) {
                        this.languages = Collections.unmodifiableList(this.languages);
                    }
                    if ((n & 0x20) == 0x20) {
                        this.googleMaps = Collections.unmodifiableList(this.googleMaps);
                    }
                    if ((n & 0x40) == 0x40) {
                        this.categories = Collections.unmodifiableList(this.categories);
                    }
                    if ((n & 0x80) == 0x80) {
                        this.databases = Collections.unmodifiableList(this.databases);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    // Rethrown to the outer catch, which passes it on through sneakyThrow.
                    throw e;
                }
            }
            // Only banners that were allocated need wrapping. The rest are still the immutable empty
            // list.
            if ((n & 0x1) == 0x1) {
                // Bit 0x1 set means menuItems now holds an ArrayList from this parse; each later
                // test does the same for its own bit, up to 0x80 and databases.
                this.menuItems = Collections.unmodifiableList(this.menuItems);
            }
            if ((n & 0x2) == 0x2) {
                this.articles = Collections.unmodifiableList(this.articles);
            }
            if ((n & 0x4) == 0x4) {
                this.images = Collections.unmodifiableList(this.images);
            }
            if ((n & 0x8) == 0x8) {
                this.banners = Collections.unmodifiableList(this.banners);
            }
            if ((n & 0x10) == 0x10) {
                this.languages = Collections.unmodifiableList(this.languages);
            }
            if ((n & 0x20) == 0x20) {
                this.googleMaps = Collections.unmodifiableList(this.googleMaps);
            }
            if ((n & 0x40) == 0x40) {
                this.categories = Collections.unmodifiableList(this.categories);
            }
            if ((n & 0x80) == 0x80) {
                this.databases = Collections.unmodifiableList(this.databases);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
        catch (Throwable thrown) {
            // The constructor declares no checked exceptions, so an InvalidProtocolBufferException
            // leaves it unchanged through sneakyThrow; SyncBatchParser.parsePartialFrom declares
            // that type for its callers. sneakyThrow always throws, so this throw is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The extra byte only tells this overload apart from the private one; SyncBatchParser calls it
     * with 0.
     */
    SyncBatch(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final byte marker) {
        this(input, extensionRegistry);
    }
    
    /**
     * Takes only the unknown fields from the builder and leaves the eight lists unset. They must
     * be assigned before any count, isInitialized, getSerializedSize or writeTo call, which would
     * otherwise throw NullPointerException.
     */
    private SyncBatch(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reachable from the package, unlike the private builder constructor; the byte is ignored.
     */
    SyncBatch(final GeneratedMessage.Builder<?> builder, final byte marker) {
        this(builder);
    }
    
    /**
     * Must run before any getter, isInitialized() or write. The bare constructor leaves every list null.
     */
    private void initFields() {
        // Collections.emptyList is one shared immutable list, so nothing can be added to it; the
        // parser replaces it before the first add.
        this.menuItems = Collections.emptyList();
        this.articles = Collections.emptyList();
        this.images = Collections.emptyList();
        this.banners = Collections.emptyList();
        this.languages = Collections.emptyList();
        this.googleMaps = Collections.emptyList();
        this.categories = Collections.emptyList();
        this.databases = Collections.emptyList();
    }
    
    /**
     * Used by SyncRequest's parser to merge a second field 3 into the batch it read first.
     */
    public static SyncBatchBuilder newBuilderFrom(final SyncBatch syncBatch) {
        return SyncBatchBuilder.create().mergeFrom(syncBatch);
    }
    
    /**
     * Returns the instance with eight empty lists, which counts as complete and serialises to zero
     * bytes.
     */
    public static SyncBatch getDefaultInstance() {
        return SyncBatch.DEFAULT_INSTANCE;
    }
    
    /**
     * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
     * protected BuilderParent: the builder made here does not tell parent of its changes.
     */
    @Override
    protected final SyncBatchBuilder newBuilderForType(final BuilderParent parent) {
        return SyncBatchBuilder.create();
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // getSerializedSize() runs first so the sizes are cached before anything is written.
        getSerializedSize();
        // Fields are written in number order, each element as tag, length and body, so the output
        // parses back into the same lists with the same element order.
        for (int i = 0; i < this.menuItems.size(); ++i) {
            output.writeMessage(1, this.menuItems.get(i));
        }
        for (int j = 0; j < this.articles.size(); ++j) {
            output.writeMessage(2, this.articles.get(j));
        }
        for (int k = 0; k < this.images.size(); ++k) {
            output.writeMessage(3, this.images.get(k));
        }
        for (int l = 0; l < this.banners.size(); ++l) {
            output.writeMessage(4, this.banners.get(l));
        }
        for (int n = 0; n < this.languages.size(); ++n) {
            output.writeMessage(5, this.languages.get(n));
        }
        for (int n2 = 0; n2 < this.googleMaps.size(); ++n2) {
            output.writeMessage(6, this.googleMaps.get(n2));
        }
        for (int n3 = 0; n3 < this.categories.size(); ++n3) {
            output.writeMessage(7, this.categories.get(n3));
        }
        for (int n4 = 0; n4 < this.databases.size(); ++n4) {
            output.writeMessage(8, this.databases.get(n4));
        }
        // Unknown fields go after all known ones.
        this.unknownFields.writeTo(output);
    }
    
    @Override
    public final boolean isInitialized() {
        // 1 and 0 are cached answers; only -1 falls through to the element checks below.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Every element of every list must pass its own isInitialized(). The first failure caches false.
        for (int i = 0; i < this.getMenuItemsCount(); ++i) {
            if (!this.menuItems.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int j = 0; j < this.getArticlesCount(); ++j) {
            if (!this.articles.get(j).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int k = 0; k < this.getImagesCount(); ++k) {
            if (!this.images.get(k).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int l = 0; l < this.getBannersCount(); ++l) {
            if (!this.banners.get(l).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n = 0; n < this.getLanguagesCount(); ++n) {
            if (!this.languages.get(n).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n2 = 0; n2 < this.getGoogleMapsCount(); ++n2) {
            if (!this.googleMaps.get(n2).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n3 = 0; n3 < this.getCategoriesCount(); ++n3) {
            if (!this.categories.get(n3).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int n4 = 0; n4 < this.getDatabasesCount(); ++n4) {
            if (!this.databases.get(n4).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // Reached only after all eight lists pass, so an empty batch is cached as complete at
        // once.
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table from Descriptors to this class and SyncBatchBuilder;
        // GeneratedMessage uses it for reflective field access.
        return Descriptors.syncBatchFieldAccessors.ensureFieldAccessorsInitialized(SyncBatch.class, SyncBatchBuilder.class);
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        // Each element adds tag, length prefix and body: a menu item whose body is 5 bytes adds 1
        // + 1 + 5 = 7, and two of them add 14.
        for (int i = 0; i < this.menuItems.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(1, this.menuItems.get(i));
        }
        for (int j = 0; j < this.articles.size(); ++j) {
            n += CodedOutputStream.computeMessageSize(2, this.articles.get(j));
        }
        for (int k = 0; k < this.images.size(); ++k) {
            n += CodedOutputStream.computeMessageSize(3, this.images.get(k));
        }
        for (int l = 0; l < this.banners.size(); ++l) {
            n += CodedOutputStream.computeMessageSize(4, this.banners.get(l));
        }
        for (int n2 = 0; n2 < this.languages.size(); ++n2) {
            n += CodedOutputStream.computeMessageSize(5, this.languages.get(n2));
        }
        for (int n3 = 0; n3 < this.googleMaps.size(); ++n3) {
            n += CodedOutputStream.computeMessageSize(6, this.googleMaps.get(n3));
        }
        for (int n4 = 0; n4 < this.categories.size(); ++n4) {
            n += CodedOutputStream.computeMessageSize(7, this.categories.get(n4));
        }
        for (int n5 = 0; n5 < this.databases.size(); ++n5) {
            n += CodedOutputStream.computeMessageSize(8, this.databases.get(n5));
        }
        // Unknown fields are counted too, since writeTo writes them after the lists.
        final int serializedSize = this.unknownFields.getSerializedSize() + n;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    @Override
    public final Parser<SyncBatch> getParserForType() {
        return SyncBatch.PARSER;
    }
    
    /**
     * The count getters assume the lists have been set, as initFields or parsing does;
     * isInitialized uses them as its loop bounds.
     */
    public final int getMenuItemsCount() {
        return this.menuItems.size();
    }
    
    public final int getArticlesCount() {
        return this.articles.size();
    }
    
    public final int getImagesCount() {
        return this.images.size();
    }
    
    public final int getBannersCount() {
        return this.banners.size();
    }
    
    public final int getLanguagesCount() {
        return this.languages.size();
    }
    
    public final int getGoogleMapsCount() {
        return this.googleMaps.size();
    }
    
    public final int getCategoriesCount() {
        return this.categories.size();
    }
    
    @Override
    public final SyncBatchBuilder newBuilderForType() {
        // A new empty builder, not tied to this message.
        return SyncBatchBuilder.create();
    }
    
    @Override
    public final SyncBatchBuilder toBuilder() {
        // A new builder with this message's lists merged in, as newBuilderFrom does.
        return SyncBatchBuilder.create().mergeFrom(this);
    }
    
    @Override
    public final SyncBatch getDefaultInstanceForType() {
        return SyncBatch.DEFAULT_INSTANCE;
    }
    
    public final int getDatabasesCount() {
        return this.databases.size();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // PARSER is assigned before DEFAULT_INSTANCE is made. initFields then gives the default
        // instance eight empty lists, so its counts are 0, isInitialized is true and its size is
        // 0.
        PARSER = new SyncBatchParser();
        (DEFAULT_INSTANCE = new SyncBatch()).initFields();
    }
}

/*
 * Gathers the change lists of one or more SyncBatch messages into eight builder-owned lists and
 * turns them into a new SyncBatch. mergeFrom(Message) sends a SyncBatch on to the typed mergeFrom,
 * which appends every element of each list. buildPartial copies the lists into the message, and
 * build then checks the result with isInitialized. Nothing is deduplicated or reordered, so the
 * message lists elements in the order the batches were merged.
 */
package rs.lorbenor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for SyncBatch: each of the eight lists collects the elements of every merged batch, in
 * merge order.
 */
public final class SyncBatchBuilder extends GeneratedMessage.Builder<SyncBatchBuilder> implements SyncBatchOrBuilder {
	/**
	 * These lists are final and live as long as the builder. mergeFrom only ever appends to them,
	 * so nothing here empties them.
	 */
	private final List<MenuItemChange> menuItems = new ArrayList<>();
	private final List<ArticleChange> articles = new ArrayList<>();
	private final List<ImageChange> images = new ArrayList<>();
	private final List<MediaItemChange> banners = new ArrayList<>();
	private final List<LanguageChange> languages = new ArrayList<>();
	private final List<MapLocationChange> googleMaps = new ArrayList<>();
	private final List<CategoryChange> categories = new ArrayList<>();
	private final List<DatabaseChange> databases = new ArrayList<>();

	/**
	 * The constructor is private, so instances come only from create().
	 */
	private SyncBatchBuilder() {
	}


	static SyncBatchBuilder create() {
		return new SyncBatchBuilder();
	}

	/**
	 * Only another SyncBatch is merged list by list; any other message type goes to the base
	 * class.
	 */
	@Override
	public final SyncBatchBuilder mergeFrom(Message other) {
		if (other instanceof SyncBatch)
			return mergeFrom((SyncBatch) other);
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Appends other's elements to each list; unknown fields are merged as well.
	 */
	public final SyncBatchBuilder mergeFrom(SyncBatch other) {
		if (other == SyncBatch.getDefaultInstance())
			return this;
		// Duplicates are kept: merging a batch that holds two menu items twice leaves four in
		// menuItems.
		menuItems.addAll(other.menuItems);
		articles.addAll(other.articles);
		images.addAll(other.images);
		banners.addAll(other.banners);
		languages.addAll(other.languages);
		googleMaps.addAll(other.googleMaps);
		categories.addAll(other.categories);
		databases.addAll(other.databases);
		mergeUnknownFields(other.unknownFields);
		// onChanged is called once per merge, after all eight lists have grown, rather than once
		// per list.
		onChanged();
		return this;
	}

	/**
	 * The message gets unmodifiable copies, so later merges here do not change it.
	 */
	@Override
	public final SyncBatch buildPartial() {
		SyncBatch result = new SyncBatch(this, (byte) 0);
		// Only the list is new; its elements are the same objects the builder holds. With three
		// menu items merged, result.menuItems is a fresh three-element list that throws on add.
		result.menuItems = Collections.unmodifiableList(new ArrayList<>(menuItems));
		result.articles = Collections.unmodifiableList(new ArrayList<>(articles));
		result.images = Collections.unmodifiableList(new ArrayList<>(images));
		result.banners = Collections.unmodifiableList(new ArrayList<>(banners));
		result.languages = Collections.unmodifiableList(new ArrayList<>(languages));
		result.googleMaps = Collections.unmodifiableList(new ArrayList<>(googleMaps));
		result.categories = Collections.unmodifiableList(new ArrayList<>(categories));
		result.databases = Collections.unmodifiableList(new ArrayList<>(databases));
		onBuilt();
		return result;
	}

	/**
	 * Throws through newUninitializedMessageException when an element lacks a required field.
	 */
	@Override
	public final SyncBatch build() {
		SyncBatch result = buildPartial();
		if (!result.isInitialized())
			throw newUninitializedMessageException(result);
		return result;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.syncBatchFieldAccessors.ensureFieldAccessorsInitialized(SyncBatch.class,
				SyncBatchBuilder.class);
	}

	@Override
	public final SyncBatch getDefaultInstanceForType() {
		return SyncBatch.getDefaultInstance();
	}
}

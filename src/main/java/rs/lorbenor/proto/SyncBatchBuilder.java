package rs.lorbenor.proto;

import com.google.a.ee;
import com.google.a.eg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for SyncBatch: each of the eight lists collects the elements of every merged batch, in
 * merge order.
 */
public final class SyncBatchBuilder extends ee implements SyncBatchOrBuilder {
	private final List entries = new ArrayList();
	private final List pages = new ArrayList();
	private final List notes = new ArrayList();
	private final List lists = new ArrayList();
	private final List attachments = new ArrayList();
	private final List tags = new ArrayList();
	private final List replies = new ArrayList();
	private final List blobs = new ArrayList();

	private SyncBatchBuilder() {
	}

	SyncBatchBuilder(eg parent, byte unused) {
		super(parent);
	}

	static SyncBatchBuilder create() {
		return new SyncBatchBuilder();
	}

	/**
	 * Appends other's elements to each list; unknown fields are merged as well.
	 */
	public final SyncBatchBuilder mergeFrom(SyncBatch other) {
		if (other == SyncBatch.getDefaultInstance())
			return this;
		entries.addAll(other.entries);
		pages.addAll(other.pages);
		notes.addAll(other.notes);
		lists.addAll(other.lists);
		attachments.addAll(other.attachments);
		tags.addAll(other.tags);
		replies.addAll(other.replies);
		blobs.addAll(other.blobs);
		c(other.unknownFields);
		q();
		return this;
	}

	/**
	 * The message gets unmodifiable copies, so later merges here do not change it.
	 */
	public final SyncBatch buildPartial() {
		SyncBatch result = new SyncBatch(this, (byte) 0);
		result.entries = Collections.unmodifiableList(new ArrayList(entries));
		result.pages = Collections.unmodifiableList(new ArrayList(pages));
		result.notes = Collections.unmodifiableList(new ArrayList(notes));
		result.lists = Collections.unmodifiableList(new ArrayList(lists));
		result.attachments = Collections.unmodifiableList(new ArrayList(attachments));
		result.tags = Collections.unmodifiableList(new ArrayList(tags));
		result.replies = Collections.unmodifiableList(new ArrayList(replies));
		result.blobs = Collections.unmodifiableList(new ArrayList(blobs));
		n();
		return result;
	}
}

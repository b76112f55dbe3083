/*
 * Blocks every way GeneratedMessage offers to get a builder. A subclass can still be parsed and
 * read, but any request for a builder fails with UnsupportedOperationException naming the concrete
 * subclass.
 */
package rs.lorbenor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;

/**
 * A message that the app only reads: no builder class is kept for it, so it has no builder to
 * hand out.
 */
abstract class ReadOnlyMessage extends GeneratedMessage {
	@Override
	protected final Message.Builder newBuilderForType(BuilderParent parent) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no builder");
	}

	@Override
	public final Message.Builder newBuilderForType() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no builder");
	}

	@Override
	public final Message.Builder toBuilder() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no builder");
	}
}

/*
 * Carries one int64 timestamp that isInitialized requires, with its own parse, size and write
 * paths over the protobuf wire format. A message comes from one of two places. PARSER calls the
 * private constructor, which reads tags until the stream ends. TimestampQueryBuilder.buildPartial
 * uses the builder constructor and then sets timestamp and bitField0 directly. Bit 0x1 of
 * bitField0 decides whether writeTo and getSerializedSize include the field and whether
 * isInitialized passes.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Asks for what changed after a time: field 1 timestamp (int64, Descriptors.timestampQueryFieldAccessors
 * LastUpdate), required.
 */
public final class TimestampQuery extends GeneratedMessage {
	public static Parser<TimestampQuery> PARSER = new AbstractParser<TimestampQuery>() {
		@Override
		public final TimestampQuery parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new TimestampQuery(input, extensionRegistry);
		}
	};

	/**
	 * Built by the no-argument constructor with bitField0 0, timestamp 0 and no unknown fields.
	 * Builders compare against it by identity to skip a merge.
	 */
	private static final TimestampQuery DEFAULT_INSTANCE = new TimestampQuery();
	final UnknownFieldSet unknownFields;
	/**
	 * Package-visible so TimestampQueryBuilder can set it after construction. Bit 0x1 means the
	 * timestamp was set.
	 */
	int bitField0;
	public long timestamp;

	private TimestampQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0. If field 1
						// appears more than once in the input, the last value is kept.
						case 8:
							bitField0 |= 0x1;
							timestamp = input.readInt64();
							break;
						default:
							// Tags other than 0 and 8 are kept in unknownFieldsBuilder. A false
							// result ends the loop as if the input had ended.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this lets a caller retrieve, through getUnfinishedMessage, whatever
				// was read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This runs on every path, errors included, so the final field unknownFields is
				// assigned before the constructor exits.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// Only an InvalidProtocolBufferException can arrive here, since the inner catches
			// convert every IOException. rethrow lets it leave a constructor that declares no
			// checked exceptions.
			throw rethrow(e);
		}
	}

	TimestampQuery(GeneratedMessage.Builder<?> builder, byte unused) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	private TimestampQuery() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static TimestampQuery getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		if ((bitField0 & 0x1) != 0)
			output.writeInt64(1, timestamp);
		unknownFields.writeTo(output);
	}

	/**
	 * The one field is required.
	 */
	@Override
	public final boolean isInitialized() {
		return (bitField0 & 0x1) == 0x1;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		// For example, a timestamp of 0 takes 2 bytes, one for the tag and one for the varint. A
		// negative timestamp takes 11, since negative int64 values always use 10 varint bytes.
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt64Size(1, timestamp);
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<TimestampQuery> getParserForType() {
		return PARSER;
	}

	public static TimestampQueryBuilder newBuilder() {
		return new TimestampQueryBuilder();
	}

	public static TimestampQueryBuilder newBuilderFrom(TimestampQuery query) {
		return newBuilder().mergeFrom(query);
	}

	public final boolean hasTimestamp() {
		return (bitField0 & 0x1) != 0;
	}

	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.timestampQueryFieldAccessors.ensureFieldAccessorsInitialized(TimestampQuery.class, TimestampQueryBuilder.class);
	}

	/**
	 * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
	 * protected BuilderParent: the builder made here does not tell parent of its changes.
	 */
	@Override
	protected final TimestampQueryBuilder newBuilderForType(BuilderParent parent) {
		return newBuilder();
	}

	@Override
	public final TimestampQueryBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public final TimestampQueryBuilder toBuilder() {
		return newBuilder().mergeFrom(this);
	}

	@Override
	public final TimestampQuery getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * T is inferred as RuntimeException at the call site, so the compiler requires no throws
	 * clause, while x is thrown unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}

/*
 * Reads a small record of an id, a name and a databaseName from wire format into public fields and
 * can write it out again. PARSER calls the stream constructor, which sets one presence bit per
 * field it meets and keeps unrecognised tags as unknown fields. Serialisation emits only flagged
 * fields, with getSerializedSize following the same tests as writeTo.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A database, field numbers in the order of Descriptors.databaseFieldAccessors: 1 id (int32, the
 * unnamed first field), 2 name, 3 databaseName (strings).
 */
public final class DatabaseChange extends ReadOnlyMessage {
	public static Parser<DatabaseChange> PARSER = new AbstractParser<DatabaseChange>() {
		@Override
		public final DatabaseChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new DatabaseChange(input, extensionRegistry);
		}
	};

	private static final DatabaseChange DEFAULT_INSTANCE = new DatabaseChange();
	final UnknownFieldSet unknownFields;
	/**
	 * Presence bits: 0x1 id, 0x2 name, 0x4 databaseName.
	 */
	int bitField0;
	public int id;
	public Object name = "";
	public Object databaseName = "";

	private DatabaseChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
						case 8:
							bitField0 |= 0x1;
							id = input.readInt32();
							break;
						case 18:
							bitField0 |= 0x2;
							name = input.readBytes();
							break;
						// Tag 26 is field 3 with the length-delimited wire type, that is 3*8+2.
						case 26:
							bitField0 |= 0x4;
							databaseName = input.readBytes();
							break;
						default:
							// Unknown tags are kept rather than dropped, so writeTo reproduces
							// them.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// A plain IOException from the stream is wrapped so that it also carries the
				// unfinished message.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// The wrapped exceptions are IOExceptions and leave through rethrow, unchecked.
			throw rethrow(e);
		}
	}

	private DatabaseChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static DatabaseChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Fields are written in field-number order, and only those with their bit set.
		if ((bitField0 & 0x1) != 0)
			output.writeInt32(1, id);
		if ((bitField0 & 0x2) != 0)
			output.writeBytes(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			output.writeBytes(3, bytes(databaseName));
		unknownFields.writeTo(output);
	}

	/**
	 * All three fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// For example, bits 0x3 (id and name, but no databaseName) differ from 0x7, so the result
		// is false.
		return (bitField0 & 0x7) == 0x7;
	}

	@Override
	public final int getSerializedSize() {
		// Uses the same field tests and encodings as writeTo.
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt32Size(1, id);
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeBytesSize(2, bytes(name));
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeBytesSize(3, bytes(databaseName));
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<DatabaseChange> getParserForType() {
		return PARSER;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The app only reads databases, so its field accessors cannot be set up (see ReadOnlyMessage).
	 */
	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.databaseFieldAccessors;
	}

	@Override
	public final DatabaseChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}

/*
 * Holds one read-only map location decoded from protobuf wire format and writes it back out. The
 * private stream constructor reads tags until tag 0, or until the inherited unknown-field handler
 * returns false. It sets one bitField0 bit per field seen and keeps any other field in
 * unknownFields. writeTo and getSerializedSize then walk the same bits in field-number order, so
 * both agree on what is emitted. Both constructors are private, so instances come only from PARSER
 * or the shared default instance.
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
 * A map location, field numbers in the order of Descriptors.googleMapFieldAccessors: 1 relId, 2
 * parentId (int32), 3 title, 4 text (strings), 5 latitude, 6 longitude (double), 7 zoomLevel, 8
 * language (int32), 9 timestamp (int64), 10 enabled (bool, Active: false deletes the location), 11
 * dbId (int32, the unnamed last field).
 */
public final class MapLocationChange extends ReadOnlyMessage {
	/**
	 * Every parse creates a new instance through the private stream constructor; the inherited
	 * parseFrom variants check isInitialized after this returns.
	 */
	public static Parser<MapLocationChange> PARSER = new AbstractParser<MapLocationChange>() {
		@Override
		public final MapLocationChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new MapLocationChange(input, extensionRegistry);
		}
	};

	/**
	 * Built by the no-argument constructor: no bits set, numbers zero, strings empty and an empty
	 * unknown-field set.
	 */
	private static final MapLocationChange DEFAULT_INSTANCE = new MapLocationChange();
	final UnknownFieldSet unknownFields;
	/**
	 * Bits 0x1 to 0x400 follow field numbers 1 to 11; for example, a message with only relId and
	 * enabled has 0x1 | 0x200 = 0x201.
	 */
	int bitField0;
	public int relId;
	public int parentId;
	/**
	 * title and text start as empty Strings but become ByteStrings when parsed, since readBytes is
	 * used; bytes() handles both forms.
	 */
	public Object title = "";
	public Object text = "";
	public double latitude;
	public double longitude;
	public int zoomLevel;
	public int language;
	public long timestamp;
	public boolean enabled;
	public int dbId;

	private MapLocationChange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		try {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try {
				while (!done) {
					// Each tag is the field number times eight plus the wire type: 41 = (5 << 3) |
					// 1 is latitude as a fixed 64-bit double, and 26 = (3 << 3) | 2 is the
					// length-delimited title.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							bitField0 |= 0x1;
							relId = input.readInt32();
							break;
						case 16:
							bitField0 |= 0x2;
							parentId = input.readInt32();
							break;
						case 26:
							bitField0 |= 0x4;
							title = input.readBytes();
							break;
						case 34:
							bitField0 |= 0x8;
							text = input.readBytes();
							break;
						case 41:
							bitField0 |= 0x10;
							latitude = input.readDouble();
							break;
						case 49:
							bitField0 |= 0x20;
							longitude = input.readDouble();
							break;
						case 56:
							bitField0 |= 0x40;
							zoomLevel = input.readInt32();
							break;
						case 64:
							bitField0 |= 0x80;
							language = input.readInt32();
							break;
						case 72:
							bitField0 |= 0x100;
							timestamp = input.readInt64();
							break;
						case 80:
							bitField0 |= 0x200;
							enabled = input.readBool();
							break;
						case 88:
							bitField0 |= 0x400;
							dbId = input.readInt32();
							break;
						default:
							// Any field number or wire type not listed lands here, such as
							// latitude sent as a varint with tag 40; it is kept in unknownFields
							// and written back unchanged by writeTo.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								done = true;
							break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this lets a caller recover the fields decoded before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// This sits in finally so the final unknownFields field is assigned on both the
				// normal and the exception path.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		} catch (IOException e) {
			// The inner block throws only InvalidProtocolBufferException; rethrow passes it on
			// without a throws clause here, while PARSER's signature still declares it.
			throw rethrow(e);
		}
	}

	private MapLocationChange() {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static MapLocationChange getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// A field is written only if its bit is set, so values that were never read are omitted
		// even when they equal the defaults.
		if ((bitField0 & 0x1) != 0)
			output.writeInt32(1, relId);
		if ((bitField0 & 0x2) != 0)
			output.writeInt32(2, parentId);
		if ((bitField0 & 0x4) != 0)
			output.writeBytes(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			output.writeBytes(4, bytes(text));
		if ((bitField0 & 0x10) != 0)
			output.writeDouble(5, latitude);
		if ((bitField0 & 0x20) != 0)
			output.writeDouble(6, longitude);
		if ((bitField0 & 0x40) != 0)
			output.writeInt32(7, zoomLevel);
		if ((bitField0 & 0x80) != 0)
			output.writeInt32(8, language);
		if ((bitField0 & 0x100) != 0)
			output.writeInt64(9, timestamp);
		if ((bitField0 & 0x200) != 0)
			output.writeBool(10, enabled);
		if ((bitField0 & 0x400) != 0)
			output.writeInt32(11, dbId);
		unknownFields.writeTo(output);
	}

	/**
	 * All 11 fields are required.
	 */
	@Override
	public final boolean isInitialized() {
		// 0x7ff is eleven one-bits, 2047; the default instance has 0 and fails.
		return (bitField0 & 0x7ff) == 0x7ff;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x1) != 0)
			size += CodedOutputStream.computeInt32Size(1, relId);
		if ((bitField0 & 0x2) != 0)
			size += CodedOutputStream.computeInt32Size(2, parentId);
		if ((bitField0 & 0x4) != 0)
			size += CodedOutputStream.computeBytesSize(3, bytes(title));
		if ((bitField0 & 0x8) != 0)
			size += CodedOutputStream.computeBytesSize(4, bytes(text));
		if ((bitField0 & 0x10) != 0)
			size += CodedOutputStream.computeDoubleSize(5, latitude);
		if ((bitField0 & 0x20) != 0)
			size += CodedOutputStream.computeDoubleSize(6, longitude);
		if ((bitField0 & 0x40) != 0)
			size += CodedOutputStream.computeInt32Size(7, zoomLevel);
		if ((bitField0 & 0x80) != 0)
			size += CodedOutputStream.computeInt32Size(8, language);
		if ((bitField0 & 0x100) != 0)
			size += CodedOutputStream.computeInt64Size(9, timestamp);
		if ((bitField0 & 0x200) != 0)
			size += CodedOutputStream.computeBoolSize(10, enabled);
		if ((bitField0 & 0x400) != 0)
			size += CodedOutputStream.computeInt32Size(11, dbId);
		// The size is not cached, so every call converts title and text to bytes again when they
		// hold Strings.
		return size + unknownFields.getSerializedSize();
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final Parser<MapLocationChange> getParserForType() {
		return PARSER;
	}

	/**
	 * A string field holds a String or ByteString; both go out as bytes.
	 */
	private static ByteString bytes(Object ref) {
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The app only reads map locations, so no builder class is kept for it: its field accessors cannot
	 * be set up and it has no builder to hand out.
	 */
	@Override
	protected final FieldAccessorTable internalGetFieldAccessorTable() {
		return Descriptors.googleMapFieldAccessors;
	}

	@Override
	public final MapLocationChange getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The cast to the erased type parameter is unchecked, so any Throwable leaves as it is; the
	 * RuntimeException return type only allows callers to write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}

/*
 * Holds a language record with five required fields: id, name, timestamp, enabled and dbId,
 * numbered 1 to 5. It is parsed from the wire by the stream constructor through PARSER, or
 * produced by LanguageChangeBuilder through the builder constructor. writeTo and getSerializedSize
 * emit only the fields whose presence bit is set, followed by any kept unknown fields. Unlike the
 * other messages, it stores its isInitialized answer and its serialized size after the first call.
 */
package rs.lorbenor.proto;

import com.google.protobuf.ByteString;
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
 * The public fields can be read without getters, and the has methods report presence from
 * bitField0.
 */
public final class LanguageChange extends GeneratedMessage implements LanguageChangeOrBuilder {

  public static Parser<LanguageChange> PARSER =
      new LanguageChangeParser();

  public int id;

  /**
   * Holds a String from initFields, or a ByteString after parsing. getNameBytes replaces a String
   * with its UTF-8 bytes.
   */
  public Object name;

  public long timestamp;

  public boolean enabled;

  public int dbId;
  /**
   * Presence bits: 0x1 id, 0x2 name, 0x4 timestamp, 0x8 enabled, 0x10 dbId.
   */
  int bitField0;

  final UnknownFieldSet unknownFields;

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * -1 means not yet computed. The first getSerializedSize stores its result here.
   */
  private int memoizedSerializedSize = -1;

  private LanguageChange(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * The extra byte only separates this package-private constructor from the private one.
   */
  LanguageChange(GeneratedMessage.Builder<?> builder, byte unused) {
    this(builder);
  }

  private LanguageChange() {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  // Reads tagged fields until the end of input; unrecognised tags go to the unknown fields.
  private LanguageChange(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // The name field has no initializer, so without this step it would be null whenever field 2 is
    // absent from the input.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Although this default case comes first, a switch matches by value, so the known tags
          // below still reach their own cases.
          default: {
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0 |= 0x00000001;
            id = input.readInt32();
            break;
          }
          case 18: {
            // The name is stored as raw bytes, and no UTF-8 check is made at parse time.
            ByteString bs = input.readBytes();
            bitField0 |= 0x00000002;
            name = bs;
            break;
          }
          case 24: {
            bitField0 |= 0x00000004;
            timestamp = input.readInt64();
            break;
          }
          case 32: {
            bitField0 |= 0x00000008;
            enabled = input.readBool();
            break;
          }
          case 40: {
            bitField0 |= 0x00000010;
            dbId = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // The finally block assigns the final unknownFields even when parsing throws.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  LanguageChange(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry,
          byte unused) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  @Override
  protected final FieldAccessorTable internalGetFieldAccessorTable() {
    return Descriptors.languageFieldAccessors.ensureFieldAccessorsInitialized(
            LanguageChange.class, LanguageChangeBuilder.class);
  }

  @Override
  public final Parser<LanguageChange> getParserForType() {
    return PARSER;
  }

  public final boolean hasId() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public final boolean hasName() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public final boolean hasTimestamp() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public final boolean hasEnabled() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public final boolean hasDbId() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  private void initFields() {
    id = 0;
    name = "";
    timestamp = 0L;
    enabled = false;
    dbId = 0;
  }

  // Converts a cached String name to bytes once and keeps the bytes.
  private ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Only the first call inspects the bits; every later call returns the stored answer.
    if (isInitialized != -1) return isInitialized == 1;

    // Fields are checked in field-number order, and the first missing one decides. For example,
    // bits 0x1b lack timestamp (0x4), so the method returns false.
    if (!hasId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTimestamp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasEnabled()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDbId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Called only for its side effects: it fills memoizedSerializedSize and turns a String name
    // into bytes before anything is written.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, timestamp);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBool(4, enabled);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, dbId);
    }
    this.unknownFields.writeTo(output);
  }

  /**
   * The builders are top-level classes, outside GeneratedMessage, so they cannot name its
   * protected BuilderParent: the builder made here does not tell parent of its changes.
   */
  @Override
  protected final LanguageChangeBuilder newBuilderForType(BuilderParent parent) {
    return LanguageChangeBuilder.create();
  }

  public static LanguageChange getDefaultInstance() {
    // defaultInstance is set by the static block at the end of the class, which runs during class
    // initialisation, before any caller can get here.
    return defaultInstance;
  }

  @Override
  public final LanguageChangeBuilder newBuilderForType() {
    return LanguageChangeBuilder.create();
  }

  @Override
  public final LanguageChangeBuilder toBuilder() {
    return LanguageChangeBuilder.create().mergeFrom(this);
  }

  @Override
  public final LanguageChange getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Only the first call computes the size; later calls return the stored value.
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.computeInt32Size(1, id);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeBytesSize(2, getNameBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeInt64Size(3, timestamp);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream.computeBoolSize(4, enabled);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream.computeInt32Size(5, dbId);
    }
    // Unknown fields count toward the size, since writeTo emits them last.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Built by the private no-argument constructor, then given default values by initFields. No
   * presence bit is set.
   */
  private static final LanguageChange defaultInstance;
  static {
    defaultInstance = new LanguageChange();
    defaultInstance.initFields();
  }

}

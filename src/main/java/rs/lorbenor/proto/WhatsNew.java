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

public final class WhatsNew extends ed implements HeaderOrBuilder {

  public static fs PARSER =
      new WhatsNewParser();

  public int type;

  public Object message;

  public long whatsNewSince;

  public boolean sendNew;

  public int version;
  int bitField0;

  final gy unknownFields;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private WhatsNew(ee builder) {
    super((byte) 0);
    this.unknownFields = builder.h_2;
  }

  WhatsNew(ee builder, byte unused) {
    this(builder);
  }

  private WhatsNew() {
    this.unknownFields = gy.e();
  }

  @Override
  public final gy f() {
    return this.unknownFields;
  }

  // Reads tagged fields until the end of input; unrecognised tags go to the unknown fields.
  private WhatsNew(
          com.google.a.k input,
          dz extensionRegistry) throws ex {
    initFields();
    gz unknownFields =
        gy.c();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!a(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0 |= 0x00000001;
            type = input.f();
            break;
          }
          case 18: {
            com.google.a.h bs = input.d();
            bitField0 |= 0x00000002;
            message = bs;
            break;
          }
          case 24: {
            bitField0 |= 0x00000004;
            whatsNewSince = input.g();
            break;
          }
          case 32: {
            bitField0 |= 0x00000008;
            sendNew = input.c();
            break;
          }
          case 40: {
            bitField0 |= 0x00000010;
            version = input.f();
            break;
          }
        }
      }
    } catch (ex e) {
      e.a = this;
      throw e;
    } catch (java.io.IOException e) {
      ex e2 =
          new ex(
              e.getMessage());
      e2.a = this;
      throw e2;
    } finally {
      this.unknownFields = unknownFields.b();
      x();
    }
  }

  WhatsNew(
          com.google.a.k input,
          dz extensionRegistry,
          byte unused) throws ex {
    this(input, extensionRegistry);
  }

  @Override
  protected final el
      a_() {
    return Descriptors.languageFieldAccessors
        .a(
            WhatsNew.class, HeaderBuilder.class);
  }

  @Override
  public final fs h() {
    return PARSER;
  }

  public final boolean hasType() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  public final boolean hasMessage() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  public final boolean hasWhatsNewSince() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  public final boolean hasSendNew() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }

  public final boolean hasVersion() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  private void initFields() {
    type = 0;
    message = "";
    whatsNewSince = 0L;
    sendNew = false;
    version = 0;
  }

  // Converts a cached String message to bytes once and keeps the bytes.
  private com.google.a.h getMessageBytes() {
    Object ref = message;
    if (ref instanceof String) {
      com.google.a.h b =
          com.google.a.h.a((String) ref);
      message = b;
      return b;
    } else {
      return (com.google.a.h) ref;
    }
  }

  @Override
  public final boolean a() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMessage()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasWhatsNewSince()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSendNew()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasVersion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(com.google.a.m output)
      throws java.io.IOException {
    b();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.a(1, type);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.a(2, getMessageBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.b(3, whatsNewSince);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.a(4, sendNew);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.a(5, version);
    }
    this.unknownFields.a(output);
  }

  @Override
  protected final fh
      a(eg parent) {
    return new HeaderBuilder(parent, (byte) 0);
  }

  public static WhatsNew getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final fh q() {
    return HeaderBuilder.access$000();
  }

  @Override
  public final fj r() {
    return HeaderBuilder.access$000().mergeFrom(this);
  }

  @Override
  public final fg s() {
    return defaultInstance;
  }

  @Override
  public final int b() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.a.m
        .c(1, type);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.a.m
        .c(2, getMessageBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.a.m
        .d(3, whatsNewSince);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.a.m
        .d(4) + 1;
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.a.m
        .c(5, version);
    }
    size += f().b();
    memoizedSerializedSize = size;
    return size;
  }

  private static final WhatsNew defaultInstance;
  static {
    defaultInstance = new WhatsNew();
    defaultInstance.initFields();
  }

}

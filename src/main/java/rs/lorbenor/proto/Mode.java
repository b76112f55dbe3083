/*
 * Protobuf enum for the request type, with wire number 1 for WHATSNEWSINCE and 2 for SENDNEW, plus
 * an index for each constant's position. forNumber maps a wire number back to a constant and
 * returns null for anything else. SyncRequest's parser relies on that null to keep unknown numbers
 * as unknown fields.
 */
package rs.lorbenor.proto;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Mode implements ProtocolMessageEnum
{
    WHATSNEWSINCE(0, 1), 
    SENDNEW(1, 2);
    
    private static Internal.EnumLiteMap<Mode> internalValueMap;
    private static final Mode[] VALUES;
    private final int index;
    final int number;
    
    private Mode(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    public static Mode forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return Mode.WHATSNEWSINCE;
            }
            case 2: {
                return Mode.SENDNEW;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Descriptors' data is empty, so it does not say where Mode is declared: there is no enum
     * descriptor to give.
     */
    @Override
    public final EnumValueDescriptor getValueDescriptor() {
        // getDescriptorForType runs first and always throws UnsupportedOperationException, so this
        // never reaches the index lookup.
        return getDescriptorForType().getValues().get(this.index);
    }

    @Override
    public final EnumDescriptor getDescriptorForType() {
        throw new UnsupportedOperationException("Mode has no enum descriptor");
    }
    
    static {
        Mode.internalValueMap = new ModeConverter();
        VALUES = values();
    }
}

/*
 * Names which nested field of a SyncRequest is set, by its field number: 2 for WHATSNEWSINCE, 3
 * for SENDNEW and 0 for MESSAGE_NOT_SET. forNumber throws IllegalArgumentException on any other
 * number instead of returning null.
 */
package rs.lorbenor.proto;

import com.google.protobuf.Internal;

public enum RequestCase implements Internal.EnumLite
{
    WHATSNEWSINCE(2), 
    SENDNEW(3), 
    MESSAGE_NOT_SET(0);
    
    private int value;
    
    private RequestCase(final int value) {
        this.value = 0;
        this.value = value;
    }
    
    public static RequestCase forNumber(final int n) {
        switch (n) {
            default: {
                throw new IllegalArgumentException("Value is undefined for this oneof enum.");
            }
            case 0: {
                return RequestCase.MESSAGE_NOT_SET;
            }
            case 2: {
                return RequestCase.WHATSNEWSINCE;
            }
            case 3: {
                return RequestCase.SENDNEW;
            }
        }
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
}

package rs.lorbenor.proto;

import com.google.a.ew;
import com.google.a.ft;

/**
 * Wire numbers differ from the declaration index: WHATSNEWSINCE is 1 and SENDNEW is 2. RequestCase
 * uses 2 and 3 for the nested fields instead.
 */
public enum Mode implements ft
{
    WHATSNEWSINCE(0, 1), 
    SENDNEW(1, 2);
    
    private static ew internalValueMap;
    private static final Mode[] VALUES;
    private final int index;
    final int number;
    
    private Mode(final int index, final int number) {
        this.index = index;
        this.number = number;
    }
    
    /**
     * Returns null for an unknown number. The parser then keeps the raw number as an unknown
     * field.
     */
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
    public final int d_() {
        return this.number;
    }
    
    static {
        Mode.internalValueMap = new ModeConverter();
        VALUES = values();
    }
}

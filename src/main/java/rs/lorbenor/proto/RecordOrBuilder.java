package rs.lorbenor.proto;

import com.google.a.fl;

/**
 * Implemented by Record and RecordBuilder; declares nothing beyond what it inherits.
 */
public abstract interface RecordOrBuilder extends fl {
}

package rs.lorbenor.proto;

import com.google.a.fl;

/**
 * Implemented by HeaderBuilder; declares nothing beyond what it inherits.
 */
public abstract interface HeaderOrBuilder extends fl {
}

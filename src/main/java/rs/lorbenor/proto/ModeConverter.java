package rs.lorbenor.proto;

import com.google.a.ew;

/**
 * Implements ew with no members. Mode keeps its one instance in internalValueMap.
 */
final class ModeConverter implements ew
{
}

package rs.lorbenor.proto;

import com.google.protobuf.Internal;

/**
 * Finds a Mode by its wire number. Mode keeps its one instance in internalValueMap.
 */
final class ModeConverter implements Internal.EnumLiteMap<Mode>
{
    @Override
    public final Mode findValueByNumber(final int number) {
        return Mode.forNumber(number);
    }
}

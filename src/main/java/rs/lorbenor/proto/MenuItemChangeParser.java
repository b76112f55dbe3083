/*
 * Supplies the parsePartialFrom step that AbstractParser's parse methods build on, and hands the
 * whole read to a MenuItemChange constructor.
 */
package rs.lorbenor.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parses a MenuItemChange through its package-visible parsing constructor; the byte argument only selects
 * that overload.
 */
final class MenuItemChangeParser extends AbstractParser<MenuItemChange> {
	@Override
	public final MenuItemChange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Nothing is caught here, so an exception from the constructor reaches the caller
		// unchanged.
		return new MenuItemChange(input, extensionRegistry, (byte) 0);
	}
}

package rs.lorbenor.proto;

import com.google.a.dz;

/**
 * Parser for ImageChange; each call builds a new message from the given input.
 */
final class MenuItemParser extends com.google.a.e {
	@Override
	public final Object a(com.google.a.k input, dz extensionRegistry){
		return new ImageChange(input, extensionRegistry, (byte) 0);
	}
}

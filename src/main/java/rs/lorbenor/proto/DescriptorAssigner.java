package rs.lorbenor.proto;

import com.google.a.dn;
import com.google.a.dp;

/**
 * Stores the file descriptor that Descriptors builds into Descriptors.fileDescriptor.
 */
final class DescriptorAssigner implements dp {
	@Override
	public final void a(dn file) {
		Descriptors.fileDescriptor = file;
	}
}

/*
 * Callback the protobuf runtime calls once it has built the file descriptor. It stores the
 * descriptor in a static field of Descriptors, and returning null supplies no extension registry.
 */
package rs.lorbenor.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;

/**
 * Stores the file descriptor that Descriptors builds into Descriptors.fileDescriptor.
 */
final class DescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
	@Override
	public final ExtensionRegistry assignDescriptors(FileDescriptor file) {
		Descriptors.fileDescriptor = file;
		return null;
	}
}

/*
 * Builds the protocol-buffer descriptors for eleven message types once, in a static initializer.
 * It parses the serialized file descriptor, takes each message type by its position in the file,
 * and pairs each one with a FieldAccessorTable that lists its fields' camel-case names. The tables
 * are created unbound; protobuf's generated-message code later binds them to message and builder
 * classes through ensureFieldAccessorsInitialized before reflective field access works. Other
 * classes in this package read these package-private fields.
 */
package rs.lorbenor.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class Descriptors {

    /**
     * Each descriptor is final and set exactly once in the static block below, from the file
     * descriptor's message-type list.
     */
    static final Descriptor syncRequestDescriptor;
    static FieldAccessorTable syncRequestFieldAccessors;
    static final Descriptor timestampQueryDescriptor;
    static FieldAccessorTable timestampQueryFieldAccessors;
    static final Descriptor syncBatchDescriptor;
    static FieldAccessorTable syncBatchFieldAccessors;
    static final Descriptor menuItemDescriptor;
    static FieldAccessorTable menuItemFieldAccessors;
    static final Descriptor articleDescriptor;
    static FieldAccessorTable articleFieldAccessors;
    static final Descriptor imageDescriptor;
    static FieldAccessorTable imageFieldAccessors;
    static final Descriptor bannerDescriptor;
    static FieldAccessorTable bannerFieldAccessors;
    static final Descriptor languageDescriptor;
    static FieldAccessorTable languageFieldAccessors;
    static final Descriptor googleMapDescriptor;
    static FieldAccessorTable googleMapFieldAccessors;
    static final Descriptor categoryDescriptor;
    static FieldAccessorTable categoryFieldAccessors;
    static final Descriptor databaseDescriptor;
    static FieldAccessorTable databaseFieldAccessors;
    /**
     * Not final, because the DescriptorAssigner sets it from outside this class's static
     * initializer, and a static final field could only be assigned here.
     */
    static FileDescriptor fileDescriptor;

    static {
        // protobuf joins these strings and parses them as the serialized file descriptor, so their
        // order matters and they must not be edited by hand.
        String[] descriptorData = {
                "",

                "",

                "",

                "",

                ""
        };
        // The assigner stores the built file descriptor in fileDescriptor.
        DescriptorAssigner descriptorInit = new DescriptorAssigner();
        // The empty dependency array means this file resolves no imported .proto files.
        // internalBuildGeneratedFileFrom calls the assigner before returning, which is why
        // fileDescriptor is already set on the next line.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {  }, descriptorInit);
        // Indexes 0 to 10 follow the declaration order of messages in the descriptor file;
        // reordering messages there without changing these indexes would attach the wrong
        // descriptor to each field.
        syncRequestDescriptor = fileDescriptor.getMessageTypes().get(0);
        syncRequestFieldAccessors = new FieldAccessorTable(syncRequestDescriptor,
                new String[] { "Type", "WhatsNewSince", "SendNew", "Message", });
        timestampQueryDescriptor = fileDescriptor.getMessageTypes().get(1);
        timestampQueryFieldAccessors = new FieldAccessorTable(timestampQueryDescriptor,
                new String[] { "LastUpdate", });
        syncBatchDescriptor = fileDescriptor.getMessageTypes().get(2);
        syncBatchFieldAccessors = new FieldAccessorTable(syncBatchDescriptor,
                new String[] { "MenuItems", "Articles", "Images", "Banners", "Languages", "GoogleMaps", "Categories", "Databases", });
        menuItemDescriptor = fileDescriptor.getMessageTypes().get(3);
        menuItemFieldAccessors = new FieldAccessorTable(menuItemDescriptor,
                new String[] { "", "Parentid", "Name", "Orderno", "Image", "Timestamp", "LinkType", "LinkId", "Language", "PageId", "Active", "", });
        articleDescriptor = fileDescriptor.getMessageTypes().get(4);
        articleFieldAccessors = new FieldAccessorTable(articleDescriptor,
                new String[] { "", "Categoryid", "Title", "Description", "Content", "Listicon", "Orderno", "Timestamp", "Language", "Active", "", });
        imageDescriptor = fileDescriptor.getMessageTypes().get(5);
        imageFieldAccessors = new FieldAccessorTable(imageDescriptor,
                new String[] { "Name", "Image", "Timestamp", });
        bannerDescriptor = fileDescriptor.getMessageTypes().get(6);
        bannerFieldAccessors = new FieldAccessorTable(bannerDescriptor,
                new String[] { "", "Categoryid", "Name", "Title", "Content", "Orderno", "Timestamp", "Language", "Active", "", });
        languageDescriptor = fileDescriptor.getMessageTypes().get(7);
        languageFieldAccessors = new FieldAccessorTable(languageDescriptor,
                new String[] { "", "Langname", "Timestamp", "Active", "", });
        googleMapDescriptor = fileDescriptor.getMessageTypes().get(8);
        googleMapFieldAccessors = new FieldAccessorTable(googleMapDescriptor,
                new String[] { "Relid", "Parentid", "Title", "Text", "Latitude", "Longitude", "Zoomlevel", "Language", "Timestamp", "Active", "", });
        categoryDescriptor = fileDescriptor.getMessageTypes().get(9);
        categoryFieldAccessors = new FieldAccessorTable(categoryDescriptor,
                new String[] { "", "Name", "Language", "Timestamp", "Active", "", });
        databaseDescriptor = fileDescriptor.getMessageTypes().get(10);
        databaseFieldAccessors = new FieldAccessorTable(databaseDescriptor,
                new String[] { "", "Name", "Databasename", });
    }
}

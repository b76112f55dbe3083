package rs.lorbenor.proto;

import com.google.a.dc;
import com.google.a.dn;
import com.google.a.el;

public final class Descriptors {

    static final dc whatsNewDescriptor;
    static el whatsNewFieldAccessors;
    static final dc lastUpdateDescriptor;
    static el lastUpdateFieldAccessors;
    static final dc settingsDescriptor;
    static el settingsFieldAccessors;
    static final dc menuItemDescriptor;
    static el menuItemFieldAccessors;
    static final dc articleDescriptor;
    static el articleFieldAccessors;
    static final dc imageDescriptor;
    static el imageFieldAccessors;
    static final dc bannerDescriptor;
    static el bannerFieldAccessors;
    static final dc languageDescriptor;
    static el languageFieldAccessors;
    static final dc googleMapDescriptor;
    static el googleMapFieldAccessors;
    static final dc categoryDescriptor;
    static el categoryFieldAccessors;
    static final dc databaseDescriptor;
    static el databaseFieldAccessors;
    static dn fileDescriptor;

    static {
        String[] descriptorData = {
                "",

                "",

                "",

                "",

                ""
        };
        // The assigner stores the built file descriptor in fileDescriptor.
        DescriptorAssigner descriptorInit = new DescriptorAssigner();
        dn.a(descriptorData, new dn[] {  }, descriptorInit);
        whatsNewDescriptor = (dc) fileDescriptor.e().get(0);
        whatsNewFieldAccessors = new el(whatsNewDescriptor,
                new String[] { "Type", "WhatsNewSince", "SendNew", "Message", });
        lastUpdateDescriptor = (dc) fileDescriptor.e().get(1);
        lastUpdateFieldAccessors = new el(lastUpdateDescriptor,
                new String[] { "LastUpdate", });
        settingsDescriptor = (dc) fileDescriptor.e().get(2);
        settingsFieldAccessors = new el(settingsDescriptor,
                new String[] { "MenuItems", "Articles", "Images", "Banners", "Languages", "GoogleMaps", "Categories", "Databases", });
        menuItemDescriptor = (dc) fileDescriptor.e().get(3);
        menuItemFieldAccessors = new el(menuItemDescriptor,
                new String[] { "", "Parentid", "Name", "Orderno", "Image", "Timestamp", "LinkType", "LinkId", "Language", "PageId", "Active", "", });
        articleDescriptor = (dc) fileDescriptor.e().get(4);
        articleFieldAccessors = new el(articleDescriptor,
                new String[] { "", "Categoryid", "Title", "Description", "Content", "Listicon", "Orderno", "Timestamp", "Language", "Active", "", });
        imageDescriptor = (dc) fileDescriptor.e().get(5);
        imageFieldAccessors = new el(imageDescriptor,
                new String[] { "Name", "Image", "Timestamp", });
        bannerDescriptor = (dc) fileDescriptor.e().get(6);
        bannerFieldAccessors = new el(bannerDescriptor,
                new String[] { "", "Categoryid", "Name", "Title", "Content", "Orderno", "Timestamp", "Language", "Active", "", });
        languageDescriptor = (dc) fileDescriptor.e().get(7);
        languageFieldAccessors = new el(languageDescriptor,
                new String[] { "", "Langname", "Timestamp", "Active", "", });
        googleMapDescriptor = (dc) fileDescriptor.e().get(8);
        googleMapFieldAccessors = new el(googleMapDescriptor,
                new String[] { "Relid", "Parentid", "Title", "Text", "Latitude", "Longitude", "Zoomlevel", "Language", "Timestamp", "Active", "", });
        categoryDescriptor = (dc) fileDescriptor.e().get(9);
        categoryFieldAccessors = new el(categoryDescriptor,
                new String[] { "", "Name", "Language", "Timestamp", "Active", "", });
        databaseDescriptor = (dc) fileDescriptor.e().get(10);
        databaseFieldAccessors = new el(databaseDescriptor,
                new String[] { "", "Name", "Databasename", });
    }
}

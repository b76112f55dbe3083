/*
 * A Realm record holding only a name and a long timestamp; unlike MediaItem's data array, it
 * stores no image bytes.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class Image extends RealmObject {

    private String name;

    private long timestamp;

    public String getName() {
        return name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

/*
 * A Realm category record whose fields become columns, read and written through the getters and
 * setters. It has no identifier field of its own, so a query can match a category only by
 * parentId, name, language, timestamp or active.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class Category extends RealmObject {

    /**
     * Stored as given; nothing here checks that another record holds this value.
     */
    private int parentId;

    private String name;

    private int language;

    private long timestamp;

    private int active;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getLanguage() {
        return language;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getActive() {
        return active;
    }
}

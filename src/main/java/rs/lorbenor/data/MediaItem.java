/*
 * A Realm record for a media entry. It carries its own payload as a byte array, next to a title, a
 * description, ordering and category ints, and the shared language, timestamp, active and relId
 * columns. Callers fill it through the setters and read it back through the getters; no conversion
 * happens in either direction.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class MediaItem extends RealmObject {

    private int categoryId;

    private int orderNo;

    private String title;

    private String description;

    /**
     * Realm stores this array as a binary column. On an unmanaged instance the setter keeps the
     * caller's array reference, including null, so later changes to that array show through
     * getData.
     */
    private byte[] data;

    private int language;

    private long timestamp;

    private int active;

    private int relId;

    public int getOrderNo() {
        return orderNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getDescription() {
        return description;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public byte[] getData() {
        return data;
    }

    public int getLanguage() {
        return language;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getActive() {
        return active;
    }

    public int getRelId() {
        return relId;
    }
}

/*
 * A Realm-persisted article record: Realm keeps each private field of this RealmObject subclass as
 * a column, and other code reads and writes them through the getter and setter pairs below. On a
 * managed instance Realm routes these accessors to its storage, so setters must run inside a write
 * transaction.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

/**
 * Realm builds instances through the implicit public no-argument constructor, so adding a
 * constructor that takes parameters also means declaring an empty one.
 */
public class Article extends RealmObject {

    private int categoryId;

    private int orderNo;

    private String title;

    private String description;

    private String content;

    private String listIcon;

    private int language;

    private long timestamp;

    /**
     * An int, not a boolean, so the setter stores any value unchanged; nothing here limits it to
     * two states.
     */
    private int active;

    private int relId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setListIcon(String listIcon) {
        this.listIcon = listIcon;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getContent() {
        return content;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public String getListIcon() {
        return listIcon;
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

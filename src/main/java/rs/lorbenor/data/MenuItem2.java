/*
 * A Realm menu entry linking a name and an image string to an orderNo, a parentId and a menuId. It
 * also keeps a link target described by linkType, linkId and pageId. Every field is an independent
 * column written through its setter; no accessor here combines or checks fields against each
 * other.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class MenuItem2 extends RealmObject {

    private int menuId;

    private int parentId;

    private String name;

    private int orderNo;

    /**
     * Held as a String, not bytes, unlike the byte array in MediaItem.
     */
    private String image;

    private long timestamp;

    /**
     * linkType and linkId are separate int columns; nothing in this class ties a linkId value to a
     * particular record type.
     */
    private int linkType;

    private int linkId;

    private int language;

    /**
     * Kept apart from linkId; both setters accept any int, including zero and negatives.
     */
    private int pageId;

    private int active;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getImage() {
        return image;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getLanguage() {
        return language;
    }

    public int getPageId() {
        return pageId;
    }

    public int getActive() {
        return active;
    }
}

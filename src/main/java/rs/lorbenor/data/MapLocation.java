/*
 * A Realm record for a map point: a title and text, a latitude and longitude pair, and a zoom
 * level, filed under relId and parentId with the same language, timestamp and active columns as
 * the other records. Each field is a column, written only through its setter, and no setter
 * validates or derives anything.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class MapLocation extends RealmObject {

    private int relId;

    private int parentId;

    private String title;

    private String text;

    /**
     * No range check: setLatitude stores any double as passed, including NaN or values outside
     * geographic bounds. The same holds for longitude.
     */
    private double latitude;

    private double longitude;

    /**
     * An int column set only through setZoomLevel; zero and negative values are accepted as is.
     */
    private int zoomLevel;

    private int language;

    private long timestamp;

    private int active;

    public int getRelId() {
        return relId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParentId() {
        return parentId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public String getText() {
        return text;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getZoomLevel() {
        return zoomLevel;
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
}

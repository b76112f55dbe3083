/*
 * A Realm language record whose fields become columns, written through the setters.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class Language extends RealmObject {

    /**
     * An ordinary int column with no primary-key annotation, so nothing here stops two records
     * from sharing one languageId.
     */
    private int languageId;

    private String name;

    private long timestamp;

    /**
     * An int rather than a boolean, so any value passed to setActive is kept unchanged.
     */
    private int active;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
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

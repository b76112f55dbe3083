/*
 * A Realm record that pairs name with databaseName under a parentId, all kept as columns and
 * written only through the setters. Unlike the other records here, it keeps no timestamp or active
 * field.
 */
package rs.lorbenor.data;

import io.realm.RealmObject;

public class Database extends RealmObject {

    private int parentId;

    private String name;

    private String databaseName;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDatabaseName() {
        return databaseName;
    }
}

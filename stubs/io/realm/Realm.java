// Stand-in for Realm's Realm: an object store kept in memory, saved as JSON to its file on commit.
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances may be used from any thread here; Realm confines each instance to the thread that
 * opened it.
 */
public final class Realm {
    /** Open stores by file path; every instance on one file shares its store. */
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Opens default.realm in the app's files dir, reading it on the first open. */
    public static Realm getInstance(Context context) {
        File file = new File(context.getFilesDir(), "default.realm");
        synchronized (STORES) {
            Store store = STORES.get(file.getAbsolutePath());
            if (store == null) {
                store = new Store(file);
                STORES.put(file.getAbsolutePath(), store);
            }
            store.users++;
            return new Realm(store);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    /** Begins a write transaction; one writer at a time. */
    public void beginTransaction() {
        // The reentrant lock lets the same thread begin again; Realm throws IllegalStateException
        // on nested transactions.
        store.lock.lock();
    }

    /** Commits: writes the store to its file and ends the transaction. */
    public void commitTransaction() {
        try {
            store.save();
        } finally {
            store.lock.unlock();
        }
    }

    /** Adds the object to the store; the stand-in stores the object itself, not a copy. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // No transaction is needed here; Realm throws IllegalStateException when copyToRealm runs
        // outside a write transaction.
        store.add(object);
        return object;
    }

    /** The store is dropped from memory when its last instance closes; the next open reads the file. */
    public void close() {
        synchronized (STORES) {
            if (closed) return;
            closed = true;
            if (--store.users == 0) STORES.remove(store.file.getAbsolutePath());
        }
    }

    /** The declared field of the model class with this name, ignoring case. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            // Matches names ignoring case; Realm's field names are case-sensitive.
            if (field.getName().equalsIgnoreCase(name)) return field;
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getSimpleName());
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    static Object value(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Store {
        final File file;
        final ReentrantLock lock = new ReentrantLock();
        int users;
        private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

        Store(File file) {
            this.file = file;
            if (file.isFile()) load();
        }

        private List<Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        synchronized void add(Object object) {
            table(object.getClass()).add(object);
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> snapshot(Class<E> clazz) {
            return new ArrayList<>((List<E>) table(clazz));
        }

        synchronized void remove(Collection<?> objects) {
            for (Object object : objects) {
                table(object.getClass()).remove(object);
            }
        }

        private void load() {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    Class<?> clazz = Class.forName(name, true, Realm.class.getClassLoader());
                    List<Field> fields = fields(clazz);
                    JSONArray rows = json.getJSONArray(name);
                    List<Object> table = table(clazz);
                    for (int r = 0; r < rows.length(); r++) {
                        JSONObject row = rows.getJSONObject(r);
                        Object object = clazz.getDeclaredConstructor().newInstance();
                        for (Field field : fields) {
                            if (row.has(field.getName())) field.set(object, read(row, field));
                        }
                        table.add(object);
                    }
                }
            } catch (IOException | JSONException | ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }

        synchronized void save() {
            try {
                JSONObject json = new JSONObject();
                for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                    List<Field> fields = fields(entry.getKey());
                    JSONArray rows = new JSONArray();
                    for (Object object : entry.getValue()) {
                        JSONObject row = new JSONObject();
                        for (Field field : fields) {
                            Object v = field.get(object);
                            row.put(field.getName(), v instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) v) : v);
                        }
                        rows.put(row);
                    }
                    json.put(entry.getKey().getName(), rows);
                }
                File temp = new File(file.getPath() + ".tmp");
                Files.write(temp.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
                Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | JSONException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }

        private static Object read(JSONObject row, Field field) throws JSONException {
            Class<?> type = field.getType();
            String name = field.getName();
            if (type == int.class) return row.getInt(name);
            if (type == long.class) return row.getLong(name);
            if (type == double.class) return row.getDouble(name);
            if (type == boolean.class) return row.getBoolean(name);
            if (type == String.class) return row.getString(name);
            if (type == byte[].class) return Base64.getDecoder().decode(row.getString(name));
            // Other field types fail on load here; Realm also stores float, short, Date and linked
            // objects.
            throw new IllegalArgumentException("Unsupported field type " + type + " of " + name);
        }
    }
}

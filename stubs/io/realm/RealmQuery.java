// Stand-in for Realm's RealmQuery: equality filters over one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class RealmQuery<E> {
    private final Realm.Store store;
    private final Class<E> clazz;
    /** The objects to filter, or null for all stored objects of the class. */
    private final List<E> source;
    private final List<Field> fields = new ArrayList<>();
    private final List<Integer> values = new ArrayList<>();

    RealmQuery(Realm.Store store, Class<E> clazz, List<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** All matches. */
    public RealmResults<E> findAll() {
        // A copy taken now; Realm's RealmResults update themselves as the Realm changes.
        return new RealmResults<>(store, clazz, find());
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return find().size();
    }

    private List<E> find() {
        List<E> items = source != null ? new ArrayList<>(source) : store.snapshot(clazz);
        for (int k = 0; k < fields.size(); k++) {
            Field field = fields.get(k);
            long value = values.get(k);
            items.removeIf(e -> ((Number) Realm.value(e, field)).longValue() != value);
        }
        return items;
    }
}

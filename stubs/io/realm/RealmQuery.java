// Stand-in for Realm's RealmQuery (obfuscated in the app): equality filters over one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class RealmQuery<E> {
    private final i.Store store;
    private final Class<E> clazz;
    /** The objects to filter, or null for all stored objects of the class. */
    private final List<E> source;
    private final List<Field> fields = new ArrayList<>();
    private final List<Integer> values = new ArrayList<>();

    /** Counts the matches: {@code query.a.c()}. */
    public final Count a = new Count();

    RealmQuery(i.Store store, Class<E> clazz, List<E> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> a(String fieldName, int value) {
        fields.add(i.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return a(fieldName, value);
    }

    /** All matches. */
    public t<E> a() {
        return new t<>(store, clazz, find());
    }

    /** The first match, or null. */
    public E b() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public E findFirst() {
        return b();
    }

    private List<E> find() {
        List<E> items = source != null ? new ArrayList<>(source) : store.snapshot(clazz);
        for (int k = 0; k < fields.size(); k++) {
            Field field = fields.get(k);
            long value = values.get(k);
            items.removeIf(e -> ((Number) i.value(e, field)).longValue() != value);
        }
        return items;
    }

    public final class Count {
        public long c() {
            return find().size();
        }
    }
}

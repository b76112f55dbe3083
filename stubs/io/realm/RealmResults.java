// Stand-in for Realm's RealmResults: a list of stored objects of one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm.Store store;
    private final Class<E> clazz;

    RealmResults(Realm.Store store, Class<E> clazz, Collection<E> items) {
        super(items);
        this.store = store;
        this.clazz = clazz;
    }

    public E first() {
        return get(0);
    }

    /** Sorts this list in place, ascending by the named field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sort(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        sort(Comparator.comparing(e -> (Comparable) Realm.value(e, field), Comparator.nullsFirst(Comparator.naturalOrder())));
    }

    /** A query over this list's elements, keeping their order. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this);
    }

    /** The largest value of the named field, null when the list is empty (as Realm's max). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Comparable max = null;
        for (E e : this) {
            Comparable v = (Comparable) Realm.value(e, field);
            if (max == null || v.compareTo(max) > 0) max = v;
        }
        return (Number) max;
    }

    /** Deletes this list's objects from the store, then empties the list. */
    @Override
    public void clear() {
        // No transaction check here; Realm throws IllegalStateException when clear runs outside a
        // write transaction.
        store.remove(this);
        super.clear();
    }
}

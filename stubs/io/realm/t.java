// Stand-in for Realm's obfuscated results class: a list of stored objects of one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class t<E> extends ArrayList<E> {
    private final i.Store store;
    private final Class<E> clazz;

    t(i.Store store, Class<E> clazz, Collection<E> items) {
        super(items);
        this.store = store;
        this.clazz = clazz;
    }

    public E a(int index) {
        return get(index);
    }

    public E c() {
        return get(0);
    }

    /** Sorts this list in place, ascending by the named field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(String fieldName) {
        Field field = i.field(clazz, fieldName);
        sort(Comparator.comparing(e -> (Comparable) i.value(e, field), Comparator.nullsFirst(Comparator.naturalOrder())));
    }

    /** A query over this list's elements, keeping their order. */
    public RealmQuery<E> b() {
        return new RealmQuery<>(store, clazz, this);
    }

    /** The largest value of the named field, null when the list is empty (as Realm's max). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Number b(String fieldName) {
        Field field = i.field(clazz, fieldName);
        Comparable max = null;
        for (E e : this) {
            Comparable v = (Comparable) i.value(e, field);
            if (max == null || v.compareTo(max) > 0) max = v;
        }
        return (Number) max;
    }

    /** Deletes this list's objects from the store, then empties the list. */
    @Override
    public void clear() {
        store.remove(this);
        super.clear();
    }
}

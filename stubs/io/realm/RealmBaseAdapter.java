// Stand-in for Realm's RealmBaseAdapter: a list adapter over a RealmResults; subclasses draw the rows.
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmObject> extends BaseAdapter {
    protected RealmResults<T> realmResults;

    /**
     * The context is ignored; Realm's adapter keeps it and a LayoutInflater for subclasses.
     */
    public RealmBaseAdapter(Context context, RealmResults<T> realmResults) {
        this.realmResults = realmResults;
    }

    @Override
    public int getCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    @Override
    public T getItem(int position) {
        return realmResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

// Stand-in for Realm's obfuscated results adapter: a list adapter over a t; subclasses draw the rows.
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class m extends BaseAdapter {
    protected t<?> b;

    public m(Context context, t<?> results) {
        this.b = results;
    }

    @Override
    public int getCount() {
        return b == null ? 0 : b.size();
    }

    @Override
    public Object getItem(int position) {
        return b.a(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

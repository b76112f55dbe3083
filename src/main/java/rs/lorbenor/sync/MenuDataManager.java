/*
 * Wraps a Realm database of synced menu items, articles, languages and map locations in query
 * helpers for the UI, and tells java.util.Observable observers when the displayed data or selected
 * language changes. init must run first: it opens the Realm, reads the saved language and sends
 * the first notification, and every query method other than getLanguageNames needs the Realm it
 * opens. The language field filters root menu items and is refreshed from the activity's private
 * preferences by reloadLanguage. The context is always cast to MainActivity, so it must be that
 * activity.
 */
package rs.lorbenor.sync;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.Database;
import rs.lorbenor.data.Language;
import rs.lorbenor.data.MapLocation;
import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.MainActivity;

public final class MenuDataManager
        extends Observable {

    private Context context;
    /**
     * Null until init runs; all query methods except getLanguageNames assume it is open.
     */
    public Realm realm;
    /**
     * Language id used to filter root menu items, read from the "Language" preference with 1 as
     * the default.
     */
    public int language;

    public MenuDataManager(Context context) {
        this.context = context;
    }

    /**
     * Finds the article whose categoryid equals id and returns it only when exactly one matches;
     * no match and several matches both give null, so hasText treats both as "no text".
     */
    public final Article getArticleById(int id) {
        final RealmResults<Article> results = realm.allObjects(Article.class);
        results.sort("orderno");
        RealmResults<Article> myresults = results.where().equalTo("categoryid", id).findAll();
        if (myresults.size()==1) {
            return myresults.first();
        }
        return null;
    }

    /**
     * Opens the Realm for the context and loads the language before notifying, so observers that
     * query on notification see an open Realm and the stored language.
     */
    public final void init() {
        realm  = Realm.getInstance(context);
        SharedPreferences settings = ((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        language = settings.getInt("Language", 1);
        notifyChanged();
    }

    /**
     * java.util.Observable only delivers notifyObservers after setChanged, so both calls are
     * needed for observers to be told.
     */
    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    /**
     * True when at least one menu item has parentid equal to i; the sort before counting has no
     * effect on the count.
     */
    public final boolean hasChildren(int i) {
        long recordCount;
        final RealmResults<MenuItem2> results = realm.allObjects(MenuItem2.class);
        results.sort("orderno");
        recordCount = results.where().equalTo("parentid", i).count();
        return (recordCount > 0);
    }

    /**
     * With more than one Database record, the root level is one unsaved MenuItem2 per database
     * instead of stored items; otherwise it is the stored items with parentid 0 in the current
     * language, in orderno order.
     */
    public final List getRootMenuItems() {
        List<MenuItem2> rootMenuItems = new ArrayList<>();
        MenuItem2 menuItemRecord;
        final RealmResults<Database> databases = realm.where(Database.class).findAll();
        final RealmResults<MenuItem2> results = realm.allObjects(MenuItem2.class);
        results.sort("orderno");
        if (databases.size()>1) {

            for (Database database : databases) {
                menuItemRecord = new MenuItem2();
                // menuId takes the database's parentId, which SyncTask fills from the server's
                // database id; parentId -1 keeps these entries apart from the parentid 0 root
                // query.
                menuItemRecord.setMenuId( database.getParentId());
                menuItemRecord.setName( database.getName());
                menuItemRecord.setParentId(-1);
                // A database named "Guide" gets the image "Guide.png", so these entries always
                // have a non-blank image and always pass getNamedRootMenuItems.
                menuItemRecord.setImage(menuItemRecord.getName() + ".png");
                menuItemRecord.setLinkType(2);
                rootMenuItems.add(menuItemRecord);
            }
        } else {
            final RealmResults<MenuItem2> results3 = results.where().equalTo("parentid", 0).equalTo("language", this.language).findAll();
            if (results3.size()>0) {
                results3.sort("orderno");

                for (MenuItem2 menuItem : results3) {
                    rootMenuItems.add(menuItem);
                }
            }
        }
        return rootMenuItems;
    }

    /**
     * SyncTask stores the source dbId in a menu item's active field, so this checks whether any
     * item from database id has a non-blank image.
     */
    public final boolean hasNamedItems(int id) {

        final RealmResults<MenuItem2> results = realm.allObjects(MenuItem2.class);
        results.sort("orderno");
        final RealmResults<MenuItem2> results3 = results.where().equalTo("active", id).findAll();
        if (results3.size()>0) {
            for (MenuItem2 menuItem : results3) {
                if (menuItem.getImage().trim().length() > 0) return true;
            }
        }
        return false;

    }

    public final RealmResults<MenuItem2> queryChildren(int id) {
        final RealmResults<MenuItem2> results = realm.allObjects(MenuItem2.class);
        results.sort("orderno");
        return results.where().equalTo("parentid", id).findAll();
    }

    /**
     * Keeps only root items whose image is non-blank after trimming; an item whose image is "  "
     * is dropped.
     */
    public final List getNamedRootMenuItems() {
        List<MenuItem2> retval = new ArrayList<>();
        for (MenuItem2 menuItem : (List<MenuItem2>) getRootMenuItems()) {
            if (menuItem.getImage().trim().length() > 0) retval.add(menuItem);
        }
        return retval;
    }

    public final RealmResults<Article> queryArticlesByCategory(int i) {
        final RealmResults<Article> results = realm.allObjects(Article.class);
        results.sort("orderno");
        return results.where().equalTo("orderno", i).findAll();
    }

    /**
     * Returns names in languageid order, so position i here matches getLanguageIdByIndex(i); with
     * no Realm open yet it returns an empty list.
     */
    public final List getLanguageNames() {
        ArrayList arrayList = new ArrayList<>();
        if (realm != null) {
            final RealmResults<Language> results = realm.allObjects(Language.class);
            results.sort("languageid");
            for (Language language : results) {
                arrayList.add( language.getName());
            }
        }
        return arrayList;
    }

    /**
     * Notifies only when the stored preference differs from the current language, so repeated
     * calls with an unchanged setting send nothing.
     */
    public final void reloadLanguage() {
        SharedPreferences settings = ((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        int lang = settings.getInt("Language", 1);
        if (lang != this.language) {
            this.language = lang;
            setChanged();
            notifyObservers();
        }
    }

    public final boolean hasText(int i) {
        Article article = getArticleById(i);
        // An article that exists but whose content is only whitespace counts as having no text.
        return article != null && article.getContent().trim().length() != 0;
    }

    /**
     * Uses the same languageid ordering as getLanguageNames, so a list position picked from those
     * names maps back to its language id.
     */
    public final int getLanguageIdByIndex(int i) {
        final RealmResults<Language> results = realm.allObjects(Language.class);
        results.sort("languageid");
        Language language = results.get(i);
        return language.getLanguageId();
    }

    public final boolean hasMapLocation(int i) {
        long recordCount;
        recordCount = this.realm.where(MapLocation.class).equalTo("relid", i).count();
        if (recordCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the match only when exactly one location has this relid; none or several give null.
     */
    public final MapLocation getFirstRelation(int i) {
        final RealmResults<MapLocation> results = realm.where(MapLocation.class).equalTo("relid", i).findAll();
        if (results.size()==1) return results.get(0);
        return null;
    }
}

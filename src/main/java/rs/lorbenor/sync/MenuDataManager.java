package rs.lorbenor.sync;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.i;
import io.realm.t;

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
    public i realm;
    public int language;

    public MenuDataManager(Context context2) {
        this.context = context2;
    }

    public final Article getArticleById(int id) {
        final t<Article> results = realm.c(Article.class);
        results.a("orderno");
        for (Article task : results) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append(task.getCategoryId()).append(", ").append(task.getTitle());
        }
        t<Article> myresults = results.b().a("categoryid", id).a();
        if (myresults.size()==1) {
            return myresults.c();
        }
        return null;
    }

    public final void init() {
        realm  = i.a(context);
        SharedPreferences settings = ((MainActivity)context).getPreferences(Context.MODE_PRIVATE);
        language = settings.getInt("Language", 1);
        notifyChanged();
    }

    public final void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public final boolean hasChildren(int i) {
        long recordCount;
        final t<MenuItem2> results = realm.c(MenuItem2.class);
        results.a("orderno");
        recordCount = results.b().a("parentid", i).a.c();
        return (recordCount > 0);
    }

    public final List getRootMenuItems() {
        List<MenuItem2> rootMenuItems = new ArrayList<>();
        MenuItem2 menuItemRecord;
        final t<Database> results2 = realm.b(Database.class).a();
        final t<MenuItem2> results = realm.c(MenuItem2.class);
        results.a("orderno");
        StringBuilder sb1 = new StringBuilder("getRootMenuItems databases=");
        sb1.append(realm.b(Database.class).a().size());
        if (results2.size()>1) {

            for (Database task : results2) {
                menuItemRecord = new MenuItem2();
                menuItemRecord.setMenuId( task.getParentId());
                menuItemRecord.setName( task.getName());
                menuItemRecord.setParentId(-1);
                menuItemRecord.setImage(menuItemRecord.getName() + ".png");
                menuItemRecord.setLinkType(2);
                sb1 = new StringBuilder("Adding database ").append(menuItemRecord.getName());
                sb1.append(" with id=").append(menuItemRecord.getMenuId()).append(" as menuItem");
                rootMenuItems.add(menuItemRecord);
            }
        } else {
            final t<MenuItem2> results3 = results.b().a("parentid", 0).a("language", this.language).a();
            StringBuilder sb = new StringBuilder("Creating menu with language=");
            sb.append(this.language);
            sb.append(", found ").append(results3.size());
            sb.append(" menu root items from ").append(results.size()).append(" menu items.");
            if (results3.size()>0) {
                results3.a("orderno");

                for (MenuItem2 task : results3) {
                    sb = new StringBuilder("Adding menuItem=");
                    sb.append(task.getName());
                    sb.append(" with orderno ").append(task.getOrderNo());
                    rootMenuItems.add(task);
                }
            }
        }
        return rootMenuItems;
    }

    public final boolean hasNamedItems(int id) {

        final t<MenuItem2> results = realm.c(MenuItem2.class);
        results.a("orderno");
        final t<MenuItem2> results3 = results.b().a("active", id).a();
        if (results3.size()>0) {
            for (MenuItem2 menuItem : results3) {
                if (menuItem.getImage().trim().length() > 0) return true;
            }
        }
        return false;

    }

    public final t queryChildren(int id) {
        final t<MenuItem2> results = realm.c(MenuItem2.class);
        results.a("orderno");
        return results.b().a("parentid", id).a();
    }

    public final List getNamedRootMenuItems() {
        List<MenuItem2> retval = new ArrayList<>();
        for (MenuItem2 menuItem : (List<MenuItem2>) getRootMenuItems()) {
            if (menuItem.getImage().trim().length() > 0) retval.add(menuItem);
        }
        return retval;
    }

    public final t queryArticlesByCategory(int i) {
        final t<Article> results = realm.c(Article.class);
        results.a("orderno");
        return results.b().a("orderno", i).a();
    }

    public final List getImagePaths() {
        ArrayList arrayList = new ArrayList<>();
        if (realm != null) {
            final t<Language> results = realm.c(Language.class);
            results.a("languageid");
            for (Language image : results) {
                arrayList.add( image.getName());
            }
        }
        return arrayList;
    }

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
        return article != null && article.getContent().trim().length() != 0;
    }

    public final int getImageIdByIndex(int i) {
        final t<Language> results = realm.c(Language.class);
        results.a("languageid");
        Language image = results.a(i);
        return image.getLanguageId();
    }

    public final boolean hasImages(int i) {
        long recordCount;
        recordCount = this.realm.b(MapLocation.class).a("relid", i).a.c();
        if (recordCount > 0) {
            StringBuilder sb = new StringBuilder("Ima, id: ").append(Integer.toString(i));
            return true;
        } else {
            StringBuilder sb = new StringBuilder("Nema, id: ").append(Integer.toString(i));
            return false;
        }
    }

    public final MapLocation getFirstRelation(int i) {
        final t<MapLocation> results = realm.b(MapLocation.class).a("relid", i).a();
        if (results.size()==1) return results.a(0);
        return null;
    }
}

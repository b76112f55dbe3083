/*
 * Runs MenuDataManager against a fresh copy of the bundled realm file, with the language fixed at
 * 1. Before each test the asset overwrites files/default.realm, the manager gets a realm opened on
 * that copy, and after the test the realm is closed. The queries under test cover root and child
 * menu items in order, articles by category and by id, the text, map and relation checks, language
 * lookups, and a commit that survives closing and reopening the file.
 */
package rs.lorbenor.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.MenuItem2;

/** MenuDataManager's queries over the data shipped in assets/default.realm. */
@RunWith(RobolectricTestRunner.class)
public class MenuDataManagerTest {
    private Context context;
    private MenuDataManager manager;

    @Before
    public void openShippedData() throws Exception {
        context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getAssets().open("default.realm")) {
            // REPLACE_EXISTING resets the file every time, so the article committed by one test is
            // never seen by another.
            Files.copy(in, new File(context.getFilesDir(), "default.realm").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        manager = new MenuDataManager(context);
        // The realm and language are set straight on the fields, so queries read the fresh copy
        // and return only language 1 rows.
        manager.realm = Realm.getInstance(context);
        manager.language = 1;
    }

    @After
    public void close() {
        // Closes whichever realm the manager holds, including the one reopened inside a test.
        manager.realm.close();
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Articles are named by title. Anything else is cast to MenuItem2 and named by its
            // name.
            names.add(item instanceof Article ? ((Article) item).getTitle() : ((MenuItem2) item).getName());
        }
        return names;
    }

    @Test
    public void rootItemsAreTheDatabasesAndChildrenComeInOrder() {
        List<MenuItem2> roots = manager.getRootMenuItems();
        assertEquals(List.of("Raška", "Jošanička banja", "Kopaonik", "Golija"), names(roots));
        assertEquals(3, roots.get(2).getMenuId());
        // A root item has parent -1, and its menu id is its position counted from 1, so the third
        // root has id 3.
        assertEquals(-1, roots.get(2).getParentId());
        assertEquals(4, manager.getNamedRootMenuItems().size());

        assertEquals(List.of("Istorija", "Manastiri", "Mapa", "Priroda"), names(manager.queryChildren(1000000)));
        assertEquals(List.of("Parkovi", "O Raškoj"), names(manager.queryChildren(1000004)));
        assertTrue(manager.hasChildren(1000004));
        // Category 1000001 is a leaf. 1000004 has children but no named items.
        assertFalse(manager.hasChildren(1000001));
        assertFalse(manager.hasNamedItems(1000004));
    }

    @Test
    public void articlesByCategoryAndById() {
        assertEquals(List.of("Studenica", "Đurđevi stupovi"), names(manager.queryArticlesByCategory(1000001)));
        assertEquals(List.of("Park prirode Golija", "O Raškoj"), names(manager.queryArticlesByCategory(1000002)));
        assertEquals("O Raškoj", manager.getArticleById(1000004).getTitle());
        // Id 4 matches no article, so the lookup gives null and hasText is false for it.
        assertNull(manager.getArticleById(4));

        assertTrue(manager.hasText(1000001));
        assertFalse(manager.hasText(1000002));
        assertFalse(manager.hasText(4));
        assertTrue(manager.hasMapLocation(1000003));
        assertFalse(manager.hasMapLocation(1000004));
        assertEquals("Studenica", manager.getFirstRelation(1000001).getTitle());
        assertNull(manager.getFirstRelation(1000002));
    }

    @Test
    public void languagesComeInIdOrder() {
        assertEquals(List.of("Srpski", "English"), manager.getLanguageNames());
        assertEquals(1, manager.getLanguageIdByIndex(0));
        assertEquals(2, manager.getLanguageIdByIndex(1));
    }

    @Test
    public void committedArticleIsThereAfterReopening() {
        Article article = new Article();
        article.setCategoryId(1000009);
        article.setOrderNo(1000001);
        article.setTitle("Žiča");
        article.setContent("<p>Žiča</p>");
        manager.realm.beginTransaction();
        // The copy is added inside a transaction. Closing the realm right after means the reopened
        // instance below can only see what was committed to the file.
        manager.realm.copyToRealm(article);
        manager.realm.commitTransaction();
        manager.realm.close();

        manager.realm = Realm.getInstance(context);
        // The value given to setCategoryId is the one getArticleById finds it by. The value given
        // to setOrderNo is the one queryArticlesByCategory counts it under, so Studenica, Đurđevi
        // stupovi and the new article make 3.
        assertEquals("Žiča", manager.getArticleById(1000009).getTitle());
        assertTrue(manager.hasText(1000009));
        assertEquals(3, manager.queryArticlesByCategory(1000001).size());
    }
}

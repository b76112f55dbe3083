/*
 * Runs one incremental sync against a server in the background and writes the received changes
 * into the local Realm database while updating a progress dialog. sendRequest finds the newest
 * stored timestamp, POSTs a protobuf WHATSNEWSINCE request for it to the host on port 1717, parses
 * the SyncRequest reply and, when it carries any changes, hands it to applyResponse. applyResponse
 * walks each kind of change in a fixed order, inserting enabled records, deleting disabled ones by
 * key and writing image bytes to files, publishing one progress step per change. The change count
 * goes back to onPostExecute, which asks the activity's repository to notify its observers only
 * when something arrived, and then dismisses the dialog that onPreExecute showed.
 */
package rs.lorbenor.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.Category;
import rs.lorbenor.data.Database;
import rs.lorbenor.data.Image;
import rs.lorbenor.data.Language;
import rs.lorbenor.data.MapLocation;
import rs.lorbenor.data.MediaItem;
import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.proto.ArticleChange;
import rs.lorbenor.proto.CategoryChange;
import rs.lorbenor.proto.DatabaseChange;
import rs.lorbenor.proto.ImageChange;
import rs.lorbenor.proto.LanguageChange;
import rs.lorbenor.proto.MapLocationChange;
import rs.lorbenor.proto.MediaItemChange;
import rs.lorbenor.proto.MenuItemChange;
import rs.lorbenor.proto.Mode;
import rs.lorbenor.proto.SyncBatch;
import rs.lorbenor.proto.SyncRequest;
import rs.lorbenor.proto.SyncRequestBuilder;
import rs.lorbenor.proto.TimestampQuery;
import rs.lorbenor.proto.TimestampQueryBuilder;
import rs.lorbenor.interaktivniizlog.MainActivity;

public final class SyncTask extends AsyncTask {
    Context context;
    ProgressDialog progressDialog;
    /**
     * Server host name; the scheme http and port 1717 are fixed in sendRequest.
     */
    private final String host;

    public SyncTask(Context context, ProgressDialog progressDialog, String host) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.host = host;
    }

    /**
     * Turns an IOException from the network exchange into a count of 0, so onPostExecute then
     * skips the change notification but still dismisses the dialog.
     */
    private Integer runSync() {
        int count = 0;
        try {
            count = sendRequest();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Applies the batch section by section in a fixed order: menu items, banners, articles,
     * images, languages, map locations, categories, databases. Each record is written in its own
     * transaction, so an error midway leaves the records already committed in place.
     */
    private void applyResponse(SyncRequest response) {
        // Counts changes across all sections and is published before it is incremented, so a batch
        // of 3 menu items and 2 articles reports 0, 1, 2, 3, 4.
        int progressStatus = 0;
        MenuItem2 menuItem;
        String title;
        String label;
        Realm realm = Realm.getInstance(context);
        int menuItemCount = response.getSend().getMenuItemsCount();
        int mediaItemCount = response.getSend().getBannersCount();
        int articleCount = response.getSend().getArticlesCount();
        int imageCount = response.getSend().getImagesCount();
        int languageCount = response.getSend().getLanguagesCount();
        int mapLocationCount = response.getSend().getGoogleMapsCount();
        int categoryCount = response.getSend().getCategoriesCount();
        int databaseCount = response.getSend().getDatabasesCount();
        if (menuItemCount > 0) {
            for (int j = 0; j < menuItemCount; j++) {
                MenuItemChange menu = response.getSend().menuItems.get(j);
                if (menu.enabled) {
                    menuItem = new MenuItem2();
                    // Ids from different source databases are combined as dbId * 1000000 + id, so
                    // dbId 2 with id 15 becomes 2000015; parentId and linkId get the same
                    // treatment so references stay inside one source database.
                    menuItem.setMenuId(menu.dbId * 1000000 + menu.id);
                    menuItem.setParentId(menu.dbId * 1000000 + menu.parentId);
                    Object valueName = menu.name;
                    // A protobuf string field holds either a decoded String or raw ByteString; the
                    // bytes are decoded as UTF-8 and, if valid, the String is written back to the
                    // message so later reads skip decoding.
                    if (valueName instanceof String) {
                        title = (String) valueName;
                    } else {
                        ByteString titleRef = (ByteString) valueName;
                        title = titleRef.toStringUtf8();
                        if (titleRef.isValidUtf8()) {
                            menu.name = title;
                        }
                    }
                    menuItem.setName(title);
                    menuItem.setOrderNo(menu.orderNo);
                    Object valueLabel = menu.image;
                    if (valueLabel instanceof String) {
                        label = (String) valueLabel;
                    } else {
                        ByteString valTempRef = (ByteString) valueLabel;
                        label = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            menu.image = label;
                        }
                    }
                    menuItem.setImage(label);
                    menuItem.setTimestamp(menu.timestamp);
                    menuItem.setLinkType(menu.linkType);
                    menuItem.setLinkId(menu.dbId * 1000000 + menu.linkId);
                    menuItem.setLanguage(menu.language);
                    menuItem.setPageId(menu.pageId);

                    // active holds the source dbId, which MenuDataManager.hasNamedItems filters
                    // on.
                    menuItem.setActive(menu.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(menuItem);
                    realm.commitTransaction();

                } else {
                    // A disabled change deletes every stored menu item with the same combined
                    // menuid; nothing is done if none exists.
                    final RealmResults<MenuItem2> results = realm.where(MenuItem2.class).equalTo("menuid", menu.dbId * 1000000 + menu.id).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        // Delete all matches
                        results.clear();
                        realm.commitTransaction();
                    }
                }
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // Banners have no enabled flag, so each change is always inserted as a new MediaItem.
        if (mediaItemCount > 0) {
            for (int j = 0; j < mediaItemCount; j++) {
                MediaItem mediaItem;
                MediaItemChange mediaItemChange = response.getSend().banners.get(j);
                mediaItem = new MediaItem();
                mediaItem.setOrderNo(mediaItemChange.orderNo);
                mediaItem.setCategoryId(mediaItemChange.categoryId);

                Object value = mediaItemChange.title;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    ByteString valTempRef = (ByteString) value;
                    title = valTempRef.toStringUtf8();
                    if (valTempRef.isValidUtf8()) {
                        mediaItemChange.title = title;
                    }
                }
                mediaItem.setTitle(title);
                value = mediaItemChange.description;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    ByteString valTempRef = (ByteString) value;
                    title = valTempRef.toStringUtf8();
                    if (valTempRef.isValidUtf8()) {
                        mediaItemChange.description = title;
                    }
                }
                mediaItem.setDescription(title);
                mediaItem.setData(mediaItemChange.data.toByteArray());
                mediaItem.setLanguage(mediaItemChange.language);
                mediaItem.setTimestamp(mediaItemChange.timestamp);
                // relId keeps the plain dbId here, not a combined key.
                mediaItem.setRelId(mediaItemChange.dbId);
                realm.beginTransaction();
                realm.copyToRealm(mediaItem);
                realm.commitTransaction();
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // Enabled articles are inserted; disabled ones delete stored articles by the combined
        // categoryid.
        if (articleCount > 0) {
            for (int j = 0; j < articleCount; j++) {
                ArticleChange articleChange = response.getSend().articles.get(j);
                if (articleChange.enabled) {
                    Article newPage = new Article();
                    // Both categoryId and orderNo are offset by dbId * 1000000, so articles from
                    // different databases sort by database first, then by their own orderNo.
                    newPage.setCategoryId(articleChange.dbId * 1000000 + articleChange.categoryId);
                    newPage.setOrderNo(articleChange.dbId * 1000000 + articleChange.orderNo);

                    Object value = articleChange.title;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            articleChange.title = title;
                        }
                    }
                    newPage.setTitle(title);
                    value = articleChange.description;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            articleChange.description = title;
                        }
                    }
                    newPage.setDescription(title);
                    value = articleChange.content;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            articleChange.content = title;
                        }
                    }
                    newPage.setContent(title);
                    value = articleChange.listIcon;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            articleChange.listIcon = title;
                        }
                    }
                    newPage.setListIcon(title);
                    newPage.setLanguage(articleChange.language);
                    newPage.setTimestamp(articleChange.timestamp);
                    // active holds the article's own id, and relId its source dbId.
                    newPage.setActive(articleChange.id);
                    newPage.setRelId(articleChange.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(newPage);
                    realm.commitTransaction();
                } else {
                    // Deletion matches on the combined categoryid, so it removes every stored
                    // article in that category, not just one.
                    final RealmResults<Article> results = realm.where(Article.class).equalTo("categoryid", articleChange.dbId * 1000000 + articleChange.categoryId).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // Each image is written as a file under the app's files directory; its Realm record is
        // added only when saveFile reports success.
        if (imageCount > 0) {

            for (int j = 0; j < imageCount; j++) {
                ImageChange imageChange = response.getSend().images.get(j);
                Image image = new Image();
                image.setName(imageChange.getName());
                image.setTimestamp(imageChange.timestamp);
                byte data[] = imageChange.image.toByteArray();
                // The record is kept only for an image whose file was saved.
                if (saveFile(imageChange.getName(), data)) {
                    realm.beginTransaction();
                    realm.copyToRealm(image);
                    realm.commitTransaction();
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // Language ids are stored unchanged, without the dbId offset used for other records.
        if (languageCount > 0) {
            for (int j = 0; j < languageCount; j++) {
                Language language;
                LanguageChange languageChange = response.getSend().languages.get(j);
                if (languageChange.enabled) {
                    language = new Language();
                    language.setLanguageId(languageChange.id);
                    Object valMessage = languageChange.name;
                    if (valMessage instanceof String) {
                        title = (String) valMessage;
                    } else {
                        ByteString valMessageRef = (ByteString) valMessage;
                        title = valMessageRef.toStringUtf8();
                        if (valMessageRef.isValidUtf8()) {
                            languageChange.name = title;
                        }
                    }
                    language.setName(title);
                    language.setTimestamp(languageChange.timestamp);
                    language.setActive(languageChange.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(language);
                    realm.commitTransaction();
                } else {
                    // A disabled language deletes every stored language with the same languageid.
                    final RealmResults<Language> results = realm.where(Language.class).equalTo("languageid", languageChange.id).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // relId is stored as a combined key, which is the value MenuDataManager.hasMapLocation and
        // getFirstRelation look up.
        if (mapLocationCount > 0) {
            for (int j = 0; j < mapLocationCount; j++) {
                MapLocation mapLocation;
                MapLocationChange mapLocationChange = response.getSend().googleMaps.get(j);
                if (mapLocationChange.enabled) {
                    mapLocation = new MapLocation();
                    mapLocation.setRelId(mapLocationChange.dbId * 1000000 + mapLocationChange.relId);
                    mapLocation.setParentId(mapLocationChange.parentId);
                    Object value = mapLocationChange.title;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            mapLocationChange.title = title;
                        }
                    }
                    mapLocation.setTitle(title);
                    value = mapLocationChange.text;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            mapLocationChange.text = title;
                        }
                    }
                    mapLocation.setText(title);
                    mapLocation.setTimestamp(mapLocationChange.timestamp);
                    mapLocation.setLongitude(mapLocationChange.longitude);
                    mapLocation.setZoomLevel(mapLocationChange.zoomLevel);
                    mapLocation.setLanguage(mapLocationChange.language);
                    mapLocation.setLatitude(mapLocationChange.latitude);
                    mapLocation.setActive(mapLocationChange.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(mapLocation);
                    realm.commitTransaction();
                } else {
                    final RealmResults<MapLocation> results = realm.where(MapLocation.class).equalTo("relid", mapLocationChange.dbId * 1000000 + mapLocationChange.relId).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // The category's own id goes into parentId as dbId * 1000000 + id, and deletion matches on
        // that same value.
        if (categoryCount > 0) {
            for (int j = 0; j < categoryCount; j++) {
                Category category;
                CategoryChange categoryChange = response.getSend().categories.get(j);
                if (categoryChange.enabled) {
                    category = new Category();
                    category.setParentId(categoryChange.dbId * 1000000 + categoryChange.id);
                    Object value = categoryChange.name;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        ByteString valTempRef = (ByteString) value;
                        title = valTempRef.toStringUtf8();
                        if (valTempRef.isValidUtf8()) {
                            categoryChange.name = title;
                        }
                    }
                    category.setName(title);
                    category.setLanguage(categoryChange.language);
                    category.setTimestamp(categoryChange.timestamp);
                    category.setActive(categoryChange.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(category);
                    realm.commitTransaction();
                } else {
                    final RealmResults<Category> results = realm.where(Category.class).equalTo("parentid", categoryChange.dbId * 1000000 + categoryChange.id).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        // Database records have no enabled flag and are always inserted with the server id
        // unchanged; with more than one stored, MenuDataManager builds its root menu from them.
        if (databaseCount > 0) {
            for (int j = 0; j < databaseCount; j++) {
                DatabaseChange databaseChange = response.getSend().databases.get(j);
                Database database = new Database();
                database.setParentId(databaseChange.id);
                Object value = databaseChange.name;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    ByteString valTempRef = (ByteString) value;
                    title = valTempRef.toStringUtf8();
                    if (valTempRef.isValidUtf8()) {
                        databaseChange.name = title;
                    }
                }
                database.setName(title);
                value = databaseChange.databaseName;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    ByteString valTempRef = (ByteString) value;
                    title = valTempRef.toStringUtf8();
                    if (valTempRef.isValidUtf8()) {
                        databaseChange.databaseName = title;
                    }
                }
                database.setDatabaseName(title);
                realm.beginTransaction();
                realm.copyToRealm(database);
                realm.commitTransaction();
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Writes bytes to the given relative name under the files directory, creating parent folders
     * first; returns false when the name resolves outside that directory or the write throws.
     */
    private boolean saveFile(String name, byte[] bytes) {
        boolean saveResult = true;
        File baseDir = context.getFilesDir();
        // The name may contain sub-folders, such as "maps/a.png", which end up as folders under
        // baseDir.
        File mediaStorageDir = new File(baseDir + "/" + name);
        if (!isInsideDir(baseDir, mediaStorageDir)) {
            return false;
        }
        File path = mediaStorageDir.getParentFile();
        path.mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(mediaStorageDir);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            saveResult = false;
        } catch (IOException e) {
            saveResult = false;
        }
        return saveResult;
    }

    /**
     * Compares canonical paths, which resolve ".." and links, and requires the file to lie below
     * baseDir plus a separator. With base /files, the name "a/b.png" gives /files/a/b.png and
     * passes, while "../b.png" gives /b.png and fails. The base directory itself and a sibling
     * such as /files2 also fail. A path that cannot be resolved counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the request from local data, exchanges it over one HTTP POST and applies the reply
     * before returning its change count. The finally block closes the response stream and
     * disconnects whether or not parsing or applying fails, and any IOException goes up to
     * runSync.
     */
    private int sendRequest() throws IOException {
        HttpURLConnection urlConnection = null;
        int bufferSize;
        InputStream in = null;
        int count;
        try {
            URL url = new URL("http", host, 1717, "");
            urlConnection = (HttpURLConnection) url.openConnection();
            in = null;
            // The timeouts are in milliseconds: 5 seconds to connect and 10 seconds for each read.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-protobuf");
            urlConnection.setRequestProperty("Accept", "application/x-protobuf");
            urlConnection.setDoOutput(true);

            TimestampQueryBuilder queryBuilder = rs.lorbenor.proto.TimestampQuery.newBuilder();
            Realm realm = Realm.getInstance(context);
            // Newest timestamp over the synced tables; an empty table has no max and counts as 0
            long newest = orZero(realm.where(MenuItem2.class).findAll().max("timestamp"));
            long temp = orZero(realm.where(Article.class).findAll().max("timestamp"));
            if (temp > newest) newest = temp;
            temp = orZero(realm.where(MediaItem.class).findAll().max("timestamp"));
            if (temp > newest) newest = temp;
            temp = orZero(realm.where(Image.class).findAll().max("timestamp"));
            if (temp > newest) newest = temp;
            temp = orZero(realm.where(Language.class).findAll().max("timestamp"));
            if (temp > newest) newest = temp;
            temp = orZero(realm.where(MapLocation.class).findAll().max("timestamp"));
            if (temp > newest) newest = temp;
            // Closes this Realm before the network write; applyResponse opens its own instance.
            realm.close();

            TimestampQuery whatsNew = queryBuilder.setTimestamp(newest).build();
            SyncRequestBuilder requestBuilder = SyncRequest.newBuilder().setType(Mode.WHATSNEWSINCE);
            requestBuilder.setWhatsNewSince(whatsNew);
            SyncRequest syncRequest = requestBuilder.build();

            DataOutputStream stream = new DataOutputStream(urlConnection.getOutputStream());
            // The coded stream's buffer is no larger than the message: a 40-byte request gets a
            // 40-byte buffer, while one above DEFAULT_BUFFER_SIZE gets the default.
            int requiredSize = syncRequest.getSerializedSize();
            bufferSize = CodedOutputStream.DEFAULT_BUFFER_SIZE;
            if (requiredSize <= CodedOutputStream.DEFAULT_BUFFER_SIZE) bufferSize = requiredSize;
            CodedOutputStream output = CodedOutputStream.newInstance(stream, bufferSize);
            syncRequest.writeTo(output);
            // The coded stream buffers its own bytes, so it must be flushed before the underlying
            // stream or part of the request would stay unsent.
            output.flush();
            stream.flush();
            stream.close();
            urlConnection.getResponseCode();
            urlConnection.getResponseCode();
            in = urlConnection.getInputStream();
            // The reply uses the same SyncRequest message type as the request, with the changes in
            // its send batch.
            SyncRequest response = SyncRequest.parseFrom(in);
            SyncBatch send = response.getSend();
            // The total over all eight sections is both the gate for applyResponse and the value
            // onPostExecute tests.
            count = send.getMenuItemsCount() + send.getArticlesCount() + send.getBannersCount() + send.getImagesCount() + send.getGoogleMapsCount()
                    + send.getLanguagesCount() + send.getCategoriesCount() + send.getDatabasesCount();
            if (count > 0) {
                applyResponse(response);
            }
        } finally {
            if (in != null) {
                in.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return count;
    }

    /**
     * Realm's max on a table with no rows gives no value, which is read as 0 here so the timestamp
     * comparisons still work.
     */
    private static long orZero(Number max) {
        return max == null ? 0 : max.longValue();
    }

    /**
     * Runs on a worker thread; the Integer from runSync becomes the argument of onPostExecute.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        return runSync();
    }

    /**
     * Runs on the UI thread; a positive count makes the activity's repository notify its
     * observers, while 0, including after a failed request, only closes the dialog.
     */
    @Override
    protected final void onPostExecute(Object object) {
        Integer integer = (Integer) object;
        if (integer > 0) {
            ((MainActivity) context).repository.notifyChanged();
        }
        progressDialog.dismiss();
    }

    /**
     * Shows the dialog before the background work begins, so onProgressUpdate and onPostExecute
     * always have a shown dialog.
     */
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    /**
     * Each publishProgress call passes one Integer, and the dialog is set to that running change
     * index.
     */
    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer progress[] = (Integer[]) values;
        progressDialog.setProgress(progress[0]);
    }
}

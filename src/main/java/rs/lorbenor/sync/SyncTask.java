package rs.lorbenor.sync;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.a.m;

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
import rs.lorbenor.proto.DatabaseChange;
import rs.lorbenor.proto.ImageChange;
import rs.lorbenor.proto.Mode;
import rs.lorbenor.proto.NoteChange;
import rs.lorbenor.proto.ProductChange;
import rs.lorbenor.proto.Record;
import rs.lorbenor.proto.RelationChange;
import rs.lorbenor.proto.SyncBatch;
import rs.lorbenor.proto.SyncRequest;
import rs.lorbenor.proto.SyncRequestBuilder;
import rs.lorbenor.proto.TimestampQuery;
import rs.lorbenor.proto.TimestampQueryBuilder;
import rs.lorbenor.proto.WhatsNew;
import rs.lorbenor.interaktivniizlog.MainActivity;

public final class SyncTask extends AsyncTask {
    Context context;
    ProgressDialog progressDialog;
    private final String host;

    public SyncTask(Context context, ProgressDialog progressDialog, String host) {
        this.context = context;
        this.progressDialog = progressDialog;
        this.host = host;
    }

    private Integer runSync() {
        int count = 0;
        try {
            count = sendRequest();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return count;
    }

    private void applyResponse(SyncRequest response) {
        int progressStatus = 0;
        MenuItem2 menuItem;
        String title;
        String label;
        Realm realm = Realm.getInstance(context);
        int entries = response.getSend().getEntriesCount();
        int lists = response.getSend().getListsCount();
        int pages = response.getSend().getPagesCount();
        int notes = response.getSend().getNotesCount();
        int attachments = response.getSend().getAttachmentsCount();
        int tags = response.getSend().getTagsCount();
        int replies = response.getSend().getRepliesCount();
        int blobs = response.getSend().getBlobsCount();
        if (entries > 0) {
            for (int j = 0; j < entries; j++) {
                Record menu = response.getSend().entries.get(j);
                if (menu.enabled) {
                    menuItem = new MenuItem2();
                    menuItem.setMenuId(menu.limit * 1000000 + menu.version);
                    menuItem.setParentId(menu.limit * 1000000 + menu.count);
                    Object valueName = menu.name;
                    if (valueName instanceof String) {
                        title = (String) valueName;
                    } else {
                        com.google.a.h titleRef = (com.google.a.h) valueName;
                        title = titleRef.e();
                        if (titleRef.f()) {
                            menu.name = title;
                        }
                    }
                    menuItem.setName(title);
                    menuItem.setOrderNo(menu.size);
                    Object valueLabel = menu.label;
                    if (valueLabel instanceof String) {
                        label = (String) valueLabel;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) valueLabel;
                        label = valTempRef.e();
                        if (valTempRef.f()) {
                            menu.label = label;
                        }
                    }
                    menuItem.setImage(label);
                    menuItem.setTimestamp(menu.timestamp);
                    menuItem.setLinkType(menu.rank);
                    menuItem.setLinkId(menu.limit * 1000000 + menu.score);
                    menuItem.setLanguage(menu.level);
                    menuItem.setPageId(menu.total);

                    menuItem.setActive(menu.limit);
                    realm.beginTransaction();
                    realm.copyToRealm(menuItem);
                    realm.commitTransaction();
                    StringBuilder sb1 = new StringBuilder("Adding ").append(menuItem.getName());
                    sb1.append(", id=").append(menuItem.getMenuId());
                    sb1.append(", db=").append(menuItem.getLanguage());

                } else {
                    StringBuilder sb1 = new StringBuilder("Deleting menuItem with id=");
                    sb1.append(menu.version);
                    final RealmResults<MenuItem2> results = realm.where(MenuItem2.class).equalTo("menuid", menu.limit * 1000000 + menu.version).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        // Delete all matches
                        results.clear();
                        realm.commitTransaction();
                    }
                    sb1 = new StringBuilder("Deleted menuItem with id=");
                    sb1.append(menu.version);
                }
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (lists > 0) {
            for (int j = 0; j < lists; j++) {
                MediaItem newRepliesItem;
                NoteChange list = response.getSend().lists.get(j);
                newRepliesItem = new MediaItem();
                newRepliesItem.setOrderNo(list.orderNo);
                newRepliesItem.setCategoryId(list.categoryId);

                Object value = list.title;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    com.google.a.h valTempRef = (com.google.a.h) value;
                    title = valTempRef.e();
                    if (valTempRef.f()) {
                        list.title = title;
                    }
                }
                newRepliesItem.setTitle(title);
                value = list.description;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    com.google.a.h valTempRef = (com.google.a.h) value;
                    title = valTempRef.e();
                    if (valTempRef.f()) {
                        list.description = title;
                    }
                }
                newRepliesItem.setDescription(title);
                newRepliesItem.setData(list.data.d());
                newRepliesItem.setLanguage(list.language);
                newRepliesItem.setTimestamp(list.timestamp);
                newRepliesItem.setRelId(list.relId);
                realm.beginTransaction();
                realm.copyToRealm(newRepliesItem);
                realm.commitTransaction();
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (pages > 0) {
            for (int j = 0; j < pages; j++) {
                ArticleChange pagesList = response.getSend().pages.get(j);
                if (pagesList.enabled) {
                    Article newPage = new Article();
                    newPage.setCategoryId(pagesList.dbId * 1000000 + pagesList.id);
                    newPage.setOrderNo(pagesList.dbId * 1000000 + pagesList.orderNo);

                    Object value = pagesList.title;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            pagesList.title = title;
                        }
                    }
                    newPage.setTitle(title);
                    value = pagesList.description;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            pagesList.description = title;
                        }
                    }
                    newPage.setDescription(title);
                    value = pagesList.content;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            pagesList.content = title;
                        }
                    }
                    newPage.setContent(title);
                    value = pagesList.listIcon;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            pagesList.listIcon = title;
                        }
                    }
                    newPage.setListIcon(title);
                    newPage.setLanguage(pagesList.language);
                    newPage.setTimestamp(pagesList.timestamp);
                    newPage.setActive(pagesList.active);
                    newPage.setRelId(pagesList.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(newPage);
                    realm.commitTransaction();
                } else {
                    final RealmResults<Article> results = realm.where(Article.class).equalTo("categoryid", pagesList.dbId * 1000000 + pagesList.id).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (notes > 0) {

            for (int j = 0; j < notes; j++) {
                StringBuilder sb1 = new StringBuilder("Updating image ").append(response.getSend().notes.get(j).getName());
                ImageChange imageChange = response.getSend().notes.get(j);
                Image image = new Image();
                image.setName(imageChange.getName());
                image.setTimestamp(imageChange.dbId);
                byte data[] = imageChange.description.d();
                // The record is kept only for an image whose file was saved.
                if (saveFile(imageChange.getName(), data)) {
                    realm.beginTransaction();
                    realm.copyToRealm(image);
                    realm.commitTransaction();
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (attachments > 0) {
            for (int j = 0; j < attachments; j++) {
                Language database;
                WhatsNew whatsNew = response.getSend().attachments.get(j);
                if (whatsNew.sendNew) {
                    database = new Language();
                    database.setLanguageId(whatsNew.type);
                    Object valMessage = whatsNew.message;
                    if (valMessage instanceof String) {
                        title = (String) valMessage;
                    } else {
                        com.google.a.h valMessageRef = (com.google.a.h) valMessage;
                        title = valMessageRef.e();
                        if (valMessageRef.f()) {
                            whatsNew.message = title;
                        }
                    }
                    database.setName(title);
                    database.setTimestamp(whatsNew.whatsNewSince);
                    database.setActive(whatsNew.version);
                    realm.beginTransaction();
                    realm.copyToRealm(database);
                    realm.commitTransaction();
                } else {
                    final RealmResults<Language> results = realm.where(Language.class).equalTo("languageid", whatsNew.type).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (tags > 0) {
            for (int j = 0; j < tags; j++) {
                MapLocation mapLocation;
                RelationChange tab = response.getSend().tags.get(j);
                if (tab.enabled) {
                    mapLocation = new MapLocation();
                    mapLocation.setRelId(tab.dbId * 1000000 + tab.relId);
                    mapLocation.setParentId(tab.parentId);
                    Object value = tab.title;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            tab.title = title;
                        }
                    }
                    mapLocation.setTitle(title);
                    value = tab.text;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            tab.text = title;
                        }
                    }
                    mapLocation.setText(title);
                    mapLocation.setTimestamp(tab.timestamp);
                    mapLocation.setLongitude(tab.longitude);
                    mapLocation.setZoomLevel(tab.zoomLevel);
                    mapLocation.setLanguage(tab.language);
                    mapLocation.setLatitude(tab.latitude);
                    mapLocation.setActive(tab.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(mapLocation);
                    realm.commitTransaction();
                } else {
                    final RealmResults<MapLocation> results = realm.where(MapLocation.class).equalTo("relid", tab.dbId * 1000000 + tab.relId).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }
                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (replies > 0) {
            for (int j = 0; j < replies; j++) {
                Category category;
                ProductChange productChange = response.getSend().replies.get(j);
                if (productChange.enabled) {
                    category = new Category();
                    category.setParentId(productChange.dbId * 1000000 + productChange.id);
                    Object value = productChange.name;
                    if (value instanceof String) {
                        title = (String) value;
                    } else {
                        com.google.a.h valTempRef = (com.google.a.h) value;
                        title = valTempRef.e();
                        if (valTempRef.f()) {
                            productChange.name = title;
                        }
                    }
                    category.setName(title);
                    category.setLanguage(productChange.language);
                    category.setTimestamp(productChange.timestamp);
                    category.setActive(productChange.dbId);
                    realm.beginTransaction();
                    realm.copyToRealm(category);
                    realm.commitTransaction();
                } else {
                    final RealmResults<Category> results = realm.where(Category.class).equalTo("parentid", productChange.dbId * 1000000 + productChange.id).findAll();
                    if (results.size()>0) {
                        realm.beginTransaction();
                        results.clear();
                        realm.commitTransaction();
                    }
                }

                publishProgress(new Integer[]{progressStatus++});
            }
        }
        if (blobs > 0) {
            for (int j = 0; j < blobs; j++) {
                DatabaseChange databaseChange = response.getSend().blobs.get(j);
                Database database = new Database();
                database.setParentId(databaseChange.id);
                Object value = databaseChange.name;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    com.google.a.h valTempRef = (com.google.a.h) value;
                    title = valTempRef.e();
                    if (valTempRef.f()) {
                        databaseChange.name = title;
                    }
                }
                database.setName(title);
                value = databaseChange.databaseName;
                if (value instanceof String) {
                    title = (String) value;
                } else {
                    com.google.a.h valTempRef = (com.google.a.h) value;
                    title = valTempRef.e();
                    if (valTempRef.f()) {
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

    private boolean saveFile(String name, byte[] bytes) {
        boolean saveResult = true;
        File baseDir = context.getFilesDir();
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
            StringBuilder sb;
            sb = new StringBuilder("File not found=");
            sb.append(mediaStorageDir.getAbsolutePath());
            saveResult = false;
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder("IO Error=");
            sb.append(e.getStackTrace().toString());
            saveResult = false;
        }
        return saveResult;
    }

    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private int sendRequest() throws IOException {
        HttpURLConnection urlConnection = null;
        int bufferSize;
        InputStream in = null;
        int count;
        try {
            URL url = new URL("http", host, 1717, "");
            urlConnection = (HttpURLConnection) url.openConnection();
            in = null;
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
            realm.close();

            TimestampQuery whatsNew = queryBuilder.setTimestamp(newest).build();
            SyncRequestBuilder requestBuilder = SyncRequest.newBuilder().setType(Mode.WHATSNEWSINCE);
            if (requestBuilder.whatsNewSinceBuilder == null) {
                if (whatsNew == null) {
                    throw new NullPointerException();
                }
                requestBuilder.value = whatsNew;
                requestBuilder.q();
            } else {
                requestBuilder.whatsNewSinceBuilder.a(whatsNew);
            }
            requestBuilder.caseNumber = 2;
            com.google.a.c syncRequest = requestBuilder.build();

            DataOutputStream stream = new DataOutputStream(urlConnection.getOutputStream());
            int requiredSize = syncRequest.b();
            bufferSize = 4096;
            if (requiredSize <= 4096) bufferSize = requiredSize;
            m output = new m(stream, new byte[bufferSize]);
            syncRequest.a(output);
            if (output.c != null) output.a();
            stream.flush();
            stream.close();
            urlConnection.getResponseCode();
            urlConnection.getResponseCode();
            in = urlConnection.getInputStream();
            SyncRequest response = SyncRequest.parseFrom(in);
            SyncBatch send = response.getSend();
            count = send.getEntriesCount() + send.getPagesCount() + send.getListsCount() + send.getNotesCount() + send.getTagsCount()
                    + send.getAttachmentsCount() + send.getRepliesCount() + send.getBlobsCount();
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

    private static long orZero(Number max) {
        return max == null ? 0 : max.longValue();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return runSync();
    }

    @Override
    protected final void onPostExecute(Object object) {
        Integer integer = (Integer) object;
        StringBuilder stringbuilder = new StringBuilder("onPostExecute with result=");
        stringbuilder.append(integer);
        if (integer > 0) {
            ((MainActivity) context).repository.notifyChanged();
        }
        progressDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer progress[] = (Integer[]) values;
        progressDialog.setProgress(progress[0]);
    }
}

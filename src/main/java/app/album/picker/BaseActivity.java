package app.album.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.corelab.fornax.Fornax;

import album.model.AlbumItem;
import album.model.VideoMediaItem;
import album.model.MediaItem3;
import app.appinfo.ChannelUtil;
import app.base.common.StringDecoder;
import app.camera.util.AsyncHelper;
import app.camera.util.DebugLog;
import app.camera.util.FileUtil;
import app.graphics.bitmap.FileUtils;
import app.toast2.ImeLeakFixer;

public class BaseActivity {
    public static final String showIndicatorView = StringDecoder.decode("");

    public static ArrayList<MediaItem3> cachedDcimImages = new ArrayList<>();

    public static long lastCacheTime = 0L;

    public static boolean removeFile(Context context, String filePath) {
        if (context == null) return false;
        if (!TextUtils.isEmpty(filePath) && filePath.length() != 0) {
            File file = new File(filePath);
            try {
                if (!FileUtil.isValidPath(context, filePath)) return false;
                deleteFromMediaStore(context, file);
                AsyncHelper.postResult(new AsyncHelper.Result<>(2, filePath));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return false;
    }

    public static void getImageStats(Context context, long[] arrOut) {
        Cursor cursor = null;
        if (arrOut.length < 2) return;
        try {
            String[] cols = {StringDecoder.decode("")};
            cursor = context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                            getSortOrder());
            if (cursor != null) {
                final int count = cursor.getCount();
                arrOut[0] = count;

                if (cursor.moveToFirst()) {
                    arrOut[1] = cursor.getLong(0) * 1000;

                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }
    }


    public static List<MediaItem3> getImagesByBucket(Context context, long bucketId) {
        List<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;

        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            String selection = StringDecoder.decode("") + bucketId
                    + StringDecoder.decode("");
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor, selection, null,
                    getSortOrder());


            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(4);
                    if (!isAllowedFolder(mimeType)) continue;
                    MediaItem3 mediaItem = new MediaItem3(context);
                    mediaItem.setId(cursor.getLong(0));
                    mediaItem.setName(cursor.getString(1));
                    mediaItem.setDate(new Date(cursor.getLong(2) * 1000L));
                    mediaItem
                            .setFilePath(cursor.getString(3));
                    images.add(mediaItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }
        return images;
    }


    public static String getFirstDcimPath(Context context) {
        String result = null;
        Cursor cursor = null;
        String data = null;

        try {
            String[] proj = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            cursor = context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null,
                            getSortOrder());
            cursor.moveToFirst();

            String thumbnails_data;

            while (true) {
                data = cursor.getString(1);
                String mimeType = cursor.getString(2);
                thumbnails_data = (Environment.DIRECTORY_DCIM + StringDecoder.decode("")).toLowerCase();
                if (data.toLowerCase().contains(thumbnails_data) && isAllowedFolder(mimeType)
                        && new File(data).exists()) {
                    result = data;
                    break;
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }

        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return result;
    }


    public static ArrayList<MediaItem3> getDcimItems(Context context) {
        return queryDcimItems(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<VideoMediaItem> getVideoItems(Context context) {
        if (isSpecialChannel(context)) return new ArrayList<>();
        List<VideoMediaItem> videos = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            String sql = StringDecoder.decode("");
            cursor = context.getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                    }, sql, coluCursor, getSortOrder());
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filename = cursor.getString(2);
                    String mimeType = cursor.getString(6);
                    long dateTaken = cursor.getLong(4);
                    long fileSize = cursor.getLong(5);
                    VideoMediaItem mediaItem = new VideoMediaItem(context);
                    mediaItem.setId(cursor.getLong(0));
                    String path = cursor.getString(1);
                    if (path == null) {
                        path = "";
                    }
                    int index = path.lastIndexOf(StringDecoder.decode(""));
                    if (index > -1) {
                        mediaItem.setPath(path.substring(0, index));
                    } else {
                        mediaItem.setPath(path);
                    }
                    mediaItem.setName(filename);
                    mediaItem.setFilePath(cursor.getString(3));
                    if (dateTaken == 0) {
                        dateTaken = cursor.getLong(10) * 1000L;
                    }
                    mediaItem.setDate(new Date(dateTaken));
                    mediaItem.setSize(fileSize);
                    mediaItem.setMimeType(mimeType);
                    mediaItem.setWidth(cursor.getInt(7));
                    mediaItem.setHeight(cursor.getInt(8));
                    mediaItem.setMediaId(cursor.getLong(9));
                    mediaItem.setDuration(cursor.getLong(11));
                    videos.add(mediaItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }
        return videos;
    }


    public static MediaItem3 getImageByPath(Context context, String path) {
        MediaItem3 result = null;
        Cursor cursor = null;

        try {
            String selection = StringDecoder.decode("");
            String[] selectionArgs = new String[]{path};
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                    }, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                String filename = cursor.getString(6);
                long dateTaken = cursor.getLong(4);
                if (dateTaken == 0) {
                    dateTaken = cursor.getLong(9) * 1000L;
                }
                long fileSize = cursor.getLong(5);
                MediaItem3 mediaItem = new MediaItem3(context);
                mediaItem.setId(cursor.getLong(0));
                String str = cursor.getString(1);
                if (str != null && str.length() != 0) {
                    int index = str.lastIndexOf(StringDecoder.decode(""));
                    if (index > -1) {
                        mediaItem.setPath(str.substring(0, index));
                    } else {
                        mediaItem.setPath(str);
                    }
                } else {
                    mediaItem.setPath("");
                }
                mediaItem.setName(path);
                mediaItem.setFilePath(cursor.getString(3));
                mediaItem.setDate(new Date(dateTaken));
                mediaItem.setSize(fileSize);
                mediaItem.setMimeType(filename);
                mediaItem.setWidth(cursor.getInt(7));
                mediaItem.setHeight(cursor.getInt(8));
                result = mediaItem;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }
        return result;
    }


    public static int countImagesInBucket(Context context, long bucketId) {
        int count = 0;
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("");
            String[] selectionArgs = new String[]{String.valueOf(bucketId), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
            String order = getSortOrder();
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs,
                    order);
            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
        return count;
    }

    public static ArrayList<MediaItem3> getCachedDcimImages(Context context) {
        boolean isSpecialChannel = isSpecialChannel(context);
        if (isSpecialChannel) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastCacheTime >= 31000L) || lastCacheTime == 0L) {
                lastCacheTime = System.currentTimeMillis();
                String path = Environment.DIRECTORY_DCIM + showIndicatorView;
                cachedDcimImages = queryImages(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
            }
            return cachedDcimImages;
        }
        return queryImages(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_DCIM + showIndicatorView);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)

    public static Bundle createQueryBundle(String selection, String[] selectionArgs, String order,
                                           int limit) {
        if (selection == null && selectionArgs == null && order == null) {
            return null;
        } else {
            Bundle bundle = new Bundle();
            if (selection != null) {
                bundle.putString(StringDecoder.decode(""), selection);
            }

            if (selectionArgs != null) {
                bundle.putStringArray(StringDecoder.decode(""), selectionArgs);
            }

            if (order != null) {
                bundle.putString(StringDecoder.decode(""), order);
            }

            if (limit > 0) {
                int offset = 0;
                bundle.putInt(StringDecoder.decode(""), offset);
                bundle.putInt(StringDecoder.decode(""), limit);
            }

            return bundle;
        }
    }


    public static ArrayList<AlbumItem> getAlbums(Context context) {
        return queryAlbums(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static ArrayList<MediaItem3> queryImages(Context context, Uri uri, String pathKeyword) {
        ArrayList<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            cursor = context.getContentResolver().query(uri, coluCursor, null, null,
                    getSortOrder());
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(2);
                    String mimetype = cursor.getString(6);
                    if (path != null && mimetype != null
                            && path.toLowerCase().contains(pathKeyword.toLowerCase())
                            && isAllowedFolder(mimetype)) {
                        long dateTaken = cursor.getLong(4);
                        long fileSize = cursor.getLong(5);
                        MediaItem3 mediaItem = new MediaItem3(context);
                        mediaItem.setId(cursor.getLong(0));
                        String str = cursor.getString(1);
                        int index = str.lastIndexOf(StringDecoder.decode(""));
                        if (index > -1) {
                            mediaItem.setPath(str.substring(0, index));
                        } else {
                            mediaItem.setPath(str);
                        }
                        mediaItem.setName(path);
                        mediaItem.setFilePath(cursor.getString(3));
                        if (dateTaken == 0) {
                            dateTaken = cursor.getLong(10) * 1000L;
                        }
                        mediaItem.setDate(new Date(dateTaken));
                        mediaItem.setSize(fileSize);
                        mediaItem.setMimeType(mimetype);
                        mediaItem.setWidth(cursor.getInt(7));
                        mediaItem.setHeight(cursor.getInt(8));
                        mediaItem.setDuration(cursor.getLong(9));
                        images.add(mediaItem);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return images;
    }

    public static List<MediaItem3> getBucketImages(Context context, long bucketId, Boolean isSortByDate) {
        ArrayList<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            String whereClause = StringDecoder.decode("") + bucketId;
            String order = getSortOrder();
            String sortOrder = isSortByDate.booleanValue()
                    ? getSortOrder() + StringDecoder.decode("")
                    : order;
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor,
                    whereClause, null,
                    sortOrder);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(5);
                    String name = cursor.getString(0);
                    if (isAllowedFolder(mimeType)) {
                        MediaItem3 mediaItem = new MediaItem3(context);
                        mediaItem.setName(name);
                        mediaItem.setDate(new Date(cursor.getLong(1) * 1000L));
                        String filaPath = cursor.getString(2);
                        if (!filaPath.contains(StringDecoder.decode(""))
                                && !filaPath.contains(StringDecoder.decode(""))) {
                            mediaItem.setFilePath(filaPath);
                            if (filaPath != null && name != null && isOnSdCard(context, name)) {
                                mediaItem.setFilePath(filaPath + StringDecoder.decode(""));
                            }
                            mediaItem.setId(cursor.getLong(3));
                            mediaItem.setPath(cursor.getString(4));
                            mediaItem.setMimeType(cursor.getString(5));
                            mediaItem.setDuration(cursor.getLong(6));
                            images.add(mediaItem);
                        }
                    }
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }
        return images;
    }

    public static void deleteFileRecord(Context context, String path) {
        try {
            deleteFromMediaStore(context, new File(path));
            AsyncHelper.postResult(new AsyncHelper.Result<>(2, path));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static List<String> getImagePaths(Context context,
                                             boolean isCheckDcimDir) {
        Cursor cursor = null;
        List<String> result = null;
        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};

            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor, null, null,
                    getSortOrder());
            result = new ArrayList<>();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String path = cursor.getString(1);
                    if (isCheckDcimDir) {
                        String mime = cursor.getString(2);
                        String no = (Environment.DIRECTORY_DCIM + StringDecoder.decode("")).toLowerCase();
                        if (!path.toLowerCase().contains(no) || !isAllowedFolder(mime)) {
                            continue;
                        }
                    }

                    result.add(path);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return result;
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        String newImagePath = FileUtil.getDirPath(context.getApplicationContext(), StringDecoder.decode(""));
        if (newImagePath == null) {
            newImagePath = "";
        }
        if (TextUtils.isEmpty(newImagePath)) {
            return false;
        } else {
            FileUtils.saveBitmap(context,
                    bitmap, newImagePath, true, 100);
            return true;
        }
    }


    public static List<String> getPathsByBucket(Context context, long bucketId) {
        List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String whereClause = StringDecoder.decode("");
            String[] whereArgs = new String[]{String.valueOf(bucketId)};
            String[] coluCursor = new String[]{StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor,
                    whereClause, whereArgs, getSortOrder());
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(0);
                    String path = cursor.getString(1);
                    if (filePath != null && filePath.length() > 0 && isAllowedFolder(path)) {
                        result.add(filePath);
                    }
                }
                while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return result;
    }

    public static ArrayList<MediaItem3> getAllImages(Context context) {
        ArrayList<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor, null,
                    null,
                    getSortOrder());

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(2);
                    String mimeType = cursor.getString(5);
                    if (isAllowedFolder(mimeType)) {
                        long dateTaken = cursor.getLong(4);
                        if (dateTaken == 0) {
                            dateTaken = cursor.getLong(6) * 1000L;
                        }
                        MediaItem3 mediaItem = new MediaItem3(context);
                        mediaItem.setId(cursor.getLong(0));
                        String str = cursor.getString(1);
                        if (str != null && str.length() > 0) {
                            int index = str.lastIndexOf(StringDecoder.decode(""));
                            if (index > -1) {
                                mediaItem.setPath(str.substring(0, index));
                            } else {
                                mediaItem.setPath(str);
                            }
                        }

                        mediaItem.setName(bucketName);
                        mediaItem.setFilePath(cursor.getString(3));
                        mediaItem.setDate(new Date(dateTaken));
                        mediaItem.setMimeType(mimeType);

                        images.add(mediaItem);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return images;
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public static boolean isOnSdCard(Context context, String filePath) {
        StorageManager volumeManager = (StorageManager) context.getSystemService(StringDecoder.decode(""));
        try {
            Class<?> storageVolume = Class.forName(StringDecoder.decode(""));
            Method getVolumeList = volumeManager.getClass().getMethod(StringDecoder.decode(""));
            Method getPath = storageVolume.getMethod(StringDecoder.decode(""));

            Method isRemovableMethod = storageVolume.getMethod(StringDecoder.decode(""));
            Object result = getVolumeList.invoke(volumeManager);
            final int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovableMethod.invoke(storageVolumeElement);
                if (removable && path != null
                        && filePath.toLowerCase().contains(path.toLowerCase())) {
                    return true;
                }
            }
        } catch (ClassNotFoundException e) {
            DebugLog.logException(e);
        } catch (InvocationTargetException e) {
            DebugLog.logException(e);
        } catch (NoSuchMethodException e) {
            DebugLog.logException(e);
        } catch (IllegalAccessException e) {
            DebugLog.logException(e);
        }
        return false;
    }


    public static ArrayList<MediaItem3> queryDcimItems(Context context, Uri uri) {
        return queryImages(context, uri,
                Environment.DIRECTORY_DCIM + StringDecoder.decode(""));
    }

    public static ArrayList<AlbumItem> queryAlbums(Context context, Uri uri) {
        ArrayList<AlbumItem> result = new ArrayList<>();
        List<AlbumItem> dcimAlbums = new ArrayList<>();
        Set<Long> albumIds = new HashSet<>();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };

            String[] selectionArgs = {
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            };

            String selection = StringDecoder.decode("");
            String sortOrder = getSortOrder();

            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    if (name != null && name.length() > 0) {
                        long dateModified = cursor.getLong(2) * 1000L;
                        String displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                        long albumId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                        if (!albumIds.contains(albumId)) {
                            albumIds.add(albumId);
                            AlbumItem album = new AlbumItem();
                            album.setPath(name);
                            if(name!=null){
                                if(displayName!=null){
                                    if( isOnSdCard(context,displayName)){
                                        album.setPath(name + StringDecoder.decode(""));
                                    }
                                }
                            }

                            album.setId(albumId);
                            album.setDate(new Date(dateModified));
                            album.setName(displayName);
                            album.setCount(countImagesInBucket(context, albumId));
                            album.setType(272);

                            // 根据关键词拆分文件夹
                            if (AppContextHolder2.INSTANCE.getKeywords().indexOf(name.trim().toLowerCase(Locale.ROOT)) > -1) {
                                result.add(album);
                            } else {
                                dcimAlbums.add(album);
                            }
                        }
                    }
                } while (cursor.moveToNext());

                Collections.sort(result, (album1, album2) ->
                        AppContextHolder2.INSTANCE.getKeywords().indexOf(normalizeName(album1.getName()))
                                - AppContextHolder2.INSTANCE.getKeywords().indexOf(normalizeName(album2.getName())));

                result.addAll(dcimAlbums);
            }
        } catch (Exception exception) {
            DebugLog.logException(exception);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {

                }
            }
        }

        return result;
    }

    public static boolean deleteMediaByPath(Context context, String path) {
        Uri uri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
        String whereClause = StringDecoder.decode("");
        int line = context.getContentResolver().delete(uri, whereClause, new String[]{path});
        return line > 0;
    }

    public static boolean isSpecialChannel(Context context) {
        String sChannel = ChannelUtil.getChannel(context);
        boolean isMoblieBg = Fornax.कआकरआआआआर.मूूू();
        return sChannel.endsWith(StringDecoder.decode("")) && isMoblieBg;
    }

    public static String getSortOrder() {
        return StringDecoder.decode("");
    }

    public static void deleteFromMediaStore(Context context, File dest)
    {
        ContentResolver resolver = context.getContentResolver();
        String path;

        try
        {
            path = dest.getCanonicalPath();
        }
        catch (IOException e)
        {
            path = dest.getAbsolutePath();
        }

        Uri uri = MediaStore.Files.getContentUri(StringDecoder.decode(""));
        if (resolver.delete(uri, StringDecoder.decode(""), new String[]{path}) == 0)
        {
            // Nothing matched the canonical path; retry with the absolute path if it differs.
            String absolutePath = dest.getAbsolutePath();
            if (!absolutePath.equals(path))
            {
                resolver.delete(uri, StringDecoder.decode(""), new String[]{absolutePath});
            }
        }
    }

    public static List<MediaItem3> getRecentImages(Context context, int limit) {
        List<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selection = StringDecoder.decode("");
            String[] coluCursor = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            // Newer platforms take the limit through a query bundle; otherwise it is appended to the sort order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !ImeLeakFixer.shouldUseLegacyQuery()) {
                Bundle bundle = createQueryBundle(selection, null, getSortOrder(), limit);
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor,
                        bundle, null);
            } else {
                String order = getSortOrder() + StringDecoder.decode("") + limit;
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor,
                        selection, null, order);
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String mimeType = cursor.getString(5);
                    String name = cursor.getString(0);
                    if (isAllowedFolder(mimeType)) {
                        MediaItem3 mediaItem = new MediaItem3(context);
                        mediaItem.setName(name);
                        mediaItem.setDate(new Date(cursor.getLong(1) * 1000L));
                        String filaPath = cursor.getString(2);
                        if (!filaPath.contains(StringDecoder.decode(""))
                                && !filaPath.contains(StringDecoder.decode(""))) {
                            mediaItem.setFilePath(filaPath);
                            if (name != null && isOnSdCard(context, name)) {
                                mediaItem.setFilePath(filaPath + StringDecoder.decode(""));
                            }
                            mediaItem.setId(cursor.getLong(3));
                            mediaItem.setPath(cursor.getString(4));
                            mediaItem.setMimeType(cursor.getString(5));
                            mediaItem.setDuration(cursor.getLong(6));
                            images.add(mediaItem);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }
        return images;
    }

    public static String normalizeName(String name) {
        if (name == null) {
            return null;
        }
        if (name.contains(StringDecoder.decode(""))) {
            return name.substring(0, name.indexOf(StringDecoder.decode("")))
                    .trim().toLowerCase(Locale.ROOT);
        }
        return name.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isAllowedFolder(String mimeType) {
        return mimeType.equals(StringDecoder.decode(""))
                || mimeType.equals(StringDecoder.decode(""))
                || mimeType.equals(StringDecoder.decode(""));
    }

    public static List<MediaItem3> getBucketImageItems(Context context, long bucketId) {
        List<MediaItem3> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            String whereClause = StringDecoder.decode("");
            String[] whereArgs = new String[]{String.valueOf(bucketId)};
            String[] coluCursor = new String[]{StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, coluCursor,
                    whereClause, whereArgs, getSortOrder());
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String filePath = cursor.getString(0);
                    String mimeType = cursor.getString(1);
                    if (filePath != null && filePath.length() > 0 && isAllowedFolder(mimeType)) {
                        MediaItem3 mediaItem = new MediaItem3(context);
                        mediaItem.setName(filePath);
                        mediaItem.setMimeType(mimeType);
                        mediaItem.setId(cursor.getLong(2));
                        mediaItem.setFilePath(cursor.getString(3));
                        long dateTaken = cursor.getLong(4);
                        if (dateTaken == 0) {
                            dateTaken = cursor.getLong(5) * 1000L;
                        }
                        mediaItem.setDate(new Date(dateTaken));
                        images.add(mediaItem);
                    }
                }
                while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }

        }

        return images;
    }
}

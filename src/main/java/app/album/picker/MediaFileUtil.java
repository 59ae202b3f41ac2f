package app.album.picker;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import album.model.AlbumItem;
import album.model.VideoMediaItem;
import album.model.MediaItem3;

/**
 * The album's reads and writes of the device's media store: photos and videos newest first, the
 * albums (buckets) they stand in, the items of a day or since a time, and the removal, scanning and
 * saving of media files.
 */
public final class MediaFileUtil {

    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    /** MediaItem3.type of a photo and of a video. */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    public static final String[] IMAGE_COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.ORIENTATION,
    };

    public static final String[] VIDEO_COLUMNS = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
    };

    public static final String ORDER_NEWEST_FIRST = MediaStore.MediaColumns.DATE_ADDED + " DESC";

    public MediaFileUtil() {
    }

    // --- photos and videos ---

    /** The photos, newest first. */
    public static List<MediaItem3> loadImages(Context context) {
        return queryImages(context, null, null);
    }

    /** The videos, newest first. */
    public static List<VideoMediaItem> loadVideos(Context context) {
        ArrayList<VideoMediaItem> result = new ArrayList<>();
        Cursor cursor = query(context, VIDEO_URI, VIDEO_COLUMNS, null, null);
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                VideoMediaItem item = new VideoMediaItem(context);
                item.displayName = string(cursor, MediaStore.Video.Media.DISPLAY_NAME);
                item.title = string(cursor, MediaStore.Video.Media.TITLE);
                item.thumbnail = string(cursor, MediaStore.Video.Media.DATA);
                String path = item.thumbnail;
                item.file = path != null ? new File(path) : null;
                item.dateAdded = number(cursor, MediaStore.Video.Media.DATE_ADDED);
                item.width = (int) number(cursor, MediaStore.Video.Media.WIDTH);
                item.height = (int) number(cursor, MediaStore.Video.Media.HEIGHT);
                item.size = number(cursor, MediaStore.Video.Media.SIZE);
                item.sizeBytes = item.size;
                item.duration = number(cursor, MediaStore.Video.Media.DURATION);
                item.mimeType = string(cursor, MediaStore.Video.Media.MIME_TYPE);
                item.setDate(new Date(item.dateAdded * 1000L));
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The photos, and the videos too when withVideos, newest first. */
    public static ArrayList<MediaItem3> queryMedia(Context context, boolean withVideos) {
        ArrayList<MediaItem3> result = queryImages(context, null, null);
        if (withVideos) {
            result.addAll(queryVideosAsItems(context, null, null));
            result.sort((a, b) -> Long.compare(b.dateAdded, a.dateAdded));
        }
        return result;
    }

    /** The photos added since the given time (seconds since 1970), newest first. */
    public static List<MediaItem3> loadMedia(Context context, long sinceSeconds) {
        return queryImages(context, MediaStore.Images.Media.DATE_ADDED + ">=?",
                new String[]{String.valueOf(sinceSeconds)});
    }

    /** The paths of the photos added since the given time (milliseconds), newest first. */
    public static List<String> loadRecentPaths(Context context, long sinceMillis) {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem3 item : loadMedia(context, sinceMillis / 1000L)) {
            if (item.path != null) {
                paths.add(item.path);
            }
        }
        return paths;
    }

    /** The paths of the album's pictures (and videos, if asked), newest first. */
    public static List<String> loadImages(Context context, boolean withVideos) {
        return pathsOf(queryMedia(context, withVideos));
    }

    /** The paths of the pictures of one album (its bucket id). */
    public static List<String> loadAlbum(Context context, long bucketId) {
        return pathsOf(getMediaInAlbum(context, String.valueOf(bucketId)));
    }

    public static List<String> pathsOf(List<MediaItem3> items) {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem3 item : items) {
            if (item.path != null) {
                paths.add(item.path);
            }
        }
        return paths;
    }

    /** The photos added on the day of the given time (milliseconds). */
    public static List<MediaItem3> loadByDate(Context context, long dayMillis) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(dayMillis);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 1);
        return queryImages(context,
                MediaStore.Images.Media.DATE_ADDED + ">=? AND " + MediaStore.Images.Media.DATE_ADDED + "<?",
                new String[]{String.valueOf(start.getTimeInMillis() / 1000L), String.valueOf(end.getTimeInMillis() / 1000L)});
    }

    /** The photo or video at the path, or null when the media store has none. */
    public static MediaItem3 findItem(Context context, String path) {
        if (path == null) {
            return null;
        }
        String[] args = {path};
        List<MediaItem3> images = queryImages(context, MediaStore.Images.Media.DATA + "=?", args);
        if (!images.isEmpty()) {
            return images.get(0);
        }
        List<MediaItem3> videos = queryVideosAsItems(context, MediaStore.Video.Media.DATA + "=?", args);
        return videos.isEmpty() ? null : videos.get(0);
    }

    /** The photos of one album (bucket id). */
    public static List<MediaItem3> getMediaInAlbum(Context context, String bucketId) {
        return queryImages(context, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{bucketId});
    }

    // --- albums ---

    /**
     * The albums, in the order of their newest photo: each with its name, the newest photo as cover,
     * the number of photos and the time of the newest.
     */
    public static List<AlbumItem> loadAlbums(Context context) {
        Map<String, AlbumItem> buckets = new LinkedHashMap<>();
        for (MediaItem3 item : loadImages(context)) {
            String key = item.bucketId != null ? item.bucketId : String.valueOf(item.bucketName);
            AlbumItem album = buckets.get(key);
            if (album == null) {
                album = new AlbumItem();
                album.name = item.bucketName;
                album.path = item.path;
                album.lastModified = item.dateAdded;
                album.type = TYPE_IMAGE;
                album.id = item.bucketId != null ? Long.parseLong(item.bucketId) : -1L;
                buckets.put(key, album);
            }
            album.count++;
        }
        return new ArrayList<>(buckets.values());
    }

    // --- changes ---

    /** Asks the observers of the media store to load again. */
    public static void refresh(Context context) {
        ContentResolver resolver = context.getContentResolver();
        resolver.notifyChange(IMAGE_URI, null);
        resolver.notifyChange(VIDEO_URI, null);
    }

    /** Drops the media store's row of a file that is gone. */
    public static void notifyDeleted(Context context, String path) {
        if (path == null) {
            return;
        }
        String[] args = {path};
        ContentResolver resolver = context.getContentResolver();
        try {
            resolver.delete(IMAGE_URI, MediaStore.Images.Media.DATA + "=?", args);
            resolver.delete(VIDEO_URI, MediaStore.Video.Media.DATA + "=?", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Deletes the file and its media store row; true when the file is gone. */
    public static boolean deleteFile(Context context, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        boolean gone = !file.exists() || file.delete();
        notifyDeleted(context, path);
        return gone;
    }

    public static void delete(Context context, String path) {
        deleteFile(context, path);
    }

    /** Has the media scanner add the file to the media store. */
    public static void scanFile(Context context, String path) {
        if (path == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void insertMedia(Context context, String path) {
        scanFile(context, path);
    }

    /** Saves the bitmap as a JPEG photo in the media store; true when it was written. */
    public static Boolean saveImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return Boolean.FALSE;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000L);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(IMAGE_URI, values);
        if (uri == null) {
            return Boolean.FALSE;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                resolver.delete(uri, null, null);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return Boolean.FALSE;
        }
    }

    // --- cursors ---

    public static Cursor query(Context context, Uri uri, String[] columns, String selection, String[] args) {
        if (context == null) {
            return null;
        }
        try {
            return context.getContentResolver().query(uri, columns, selection, args, ORDER_NEWEST_FIRST);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList<MediaItem3> queryImages(Context context, String selection, String[] args) {
        ArrayList<MediaItem3> result = new ArrayList<>();
        Cursor cursor = query(context, IMAGE_URI, IMAGE_COLUMNS, selection, args);
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                MediaItem3 item = readItem(context, cursor, IMAGE_URI);
                item.type = TYPE_IMAGE;
                item.rotation = (int) number(cursor, MediaStore.Images.Media.ORIENTATION);
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public static ArrayList<MediaItem3> queryVideosAsItems(Context context, String selection, String[] args) {
        ArrayList<MediaItem3> result = new ArrayList<>();
        Cursor cursor = query(context, VIDEO_URI, VIDEO_COLUMNS, selection, args);
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                MediaItem3 item = readItem(context, cursor, VIDEO_URI);
                item.type = TYPE_VIDEO;
                item.duration = number(cursor, MediaStore.Video.Media.DURATION);
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public static MediaItem3 readItem(Context context, Cursor cursor, Uri base) {
        MediaItem3 item = new MediaItem3(context);
        item.id = number(cursor, MediaStore.MediaColumns._ID);
        item.path = string(cursor, MediaStore.MediaColumns.DATA);
        if (item.path == null) {
            item.path = ContentUris.withAppendedId(base, item.id).toString();
        }
        item.file = new File(item.path);
        item.name = string(cursor, MediaStore.MediaColumns.DISPLAY_NAME);
        item.title = string(cursor, MediaStore.MediaColumns.TITLE);
        item.dateAdded = number(cursor, MediaStore.MediaColumns.DATE_ADDED);
        item.bucketId = string(cursor, MediaStore.Images.Media.BUCKET_ID);
        item.bucketName = string(cursor, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        item.width = (int) number(cursor, MediaStore.MediaColumns.WIDTH);
        item.height = (int) number(cursor, MediaStore.MediaColumns.HEIGHT);
        item.size = number(cursor, MediaStore.MediaColumns.SIZE);
        item.setDate(new Date(item.dateAdded * 1000L));
        return item;
    }

    public static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }
}

package app.graphics.bitmap;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.base.common.StringDecoder;
import app.camera.util.FileUtil;
import app.core.lib.common.image.ImageCodec;

public class FileUtils {
    public static final String PATH_DOCUMENT_AUTHORITY;

    static {
        StringDecoder.decode("");
        PATH_DOCUMENT_AUTHORITY = StringDecoder.decode(
                "");
    }

    public static boolean isProviderOne(Uri uri) {
        return StringDecoder.decode("")
            .equals(uri.getAuthority());
    }

    public static boolean isProviderTwo(Uri uri) {
        return StringDecoder.decode(
                "")
            .equals(uri.getAuthority());
    }

    public static boolean isProviderThree(Uri uri) {
        return StringDecoder.decode(
                "")
            .equals(uri.getAuthority());
    }

    public static boolean isPathDocument(Uri uri) {
        return PATH_DOCUMENT_AUTHORITY.equals(uri.getAuthority());
    }

    public static String queryColumn(
            Context context,
            Uri uri,
            String selection,
            String[] selectionArgs
    ) {
        Cursor cursor = null;
        String column = StringDecoder.decode("");
        String[] projection = new String[]{column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if ((cursor != null) && cursor.moveToFirst()) {
                int columnIndex =
                        uri.toString().startsWith(StringDecoder.decode(
                                "")
                        ) ? cursor.getColumnIndex(StringDecoder.decode(""))
                                : cursor.getColumnIndex(StringDecoder.decode(""));
                return cursor.getString(columnIndex);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public static boolean isStorageDocument(Uri uri) {
        return StringDecoder.decode(
                "").equals(uri.getAuthority());
    }

    public static boolean isProviderFive(Uri uri) {
        return StringDecoder.decode(
                "").equals(uri.getAuthority());
    }

    public static void saveBitmap(
            Context context,
            Bitmap bitmap,
            String filePath,
            boolean isProtocol,
            int quality
    ) {
        try {
            File file = new File(filePath);
            FileOutputStream outputStream = FileUtil.openOutputStream(context, filePath);
            try {
                ImageCodec.encodeRegion(
                        bitmap, outputStream, 0, bitmap.getWidth(), bitmap.getHeight(), quality);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            if (isProtocol) {
                addToMediaStore(file, context, bitmap.getWidth(), bitmap.getHeight(), 0);
                Intent intent = new Intent(
                        StringDecoder.decode(
                                ""),
                        Uri.fromFile(file)
                );
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
        }
    }

    public static String getFilePath(Context context, Uri uri) {
        int version = Build.VERSION.SDK_INT;
        // DocumentProvider
        if (version >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isPathDocument(uri)) {
                return DocumentsContract.getDocumentId(uri);
            }
            if (isStorageDocument(uri)) {
                String[] id =
                        DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(""));
                String type = id[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(""
                    ) + id[1];
                }
                return null;
            }
            String[] id;
            String type;
            String selection;
            String[] selectionArgs;
            if (isProviderOne(uri)) {
                String id2 = DocumentsContract.getDocumentId(uri);
                try {
                    uri = ContentUris.withAppendedId(
                            Uri.parse(StringDecoder.decode(
                                    "")), Long.valueOf(id2)
                    );
                } catch (NumberFormatException e) {
                    return null;
                }
                return queryColumn(context, uri, null, null);
            }
            if (isProviderThree(uri)) {
                id = DocumentsContract.getDocumentId(uri).split(StringDecoder.decode(""));
                type = id[0];
                if (StringDecoder.decode("").equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = null;
                }
                StringDecoder.decode("");
                selection = StringDecoder.decode("");
                selectionArgs = new String[]{id[1]};
                return queryColumn(context, uri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            if (isProviderFive(uri)) {
                return uri.getLastPathSegment();
            }
            if (isProviderTwo(uri)) {
                return getStreamPath(context, uri);
            }
            return queryColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    public static String getStreamPath(Context context, Uri uri) {
        String uriPath = null;
        String authority = uri.getAuthority();
        if (authority != null) {
            InputStream is = null;
            try {
                is = context.getContentResolver().openInputStream(uri);
                Bitmap pictureBitmap = BitmapFactory.decodeStream(is);
                if (pictureBitmap == null) {
                    return null;
                }
                uri = insertBitmapToMedia(context, pictureBitmap);
                uriPath = uri == null ? null : uri.toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uriPath;
    }

    public static Uri insertBitmapToMedia(Context context, Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        String url1 = MediaStore.Images.Media.insertImage(
                context.getContentResolver(),
                bmp,
                StringDecoder.decode(""),
                null
        );
        return url1 == null ? null : Uri.parse(url1);
    }

    public static void addToMediaStore(File file, Context context, int width, int height,
                                       int extraValue) {
        try {
            String canonicalPath = file.getCanonicalPath();
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues(9);
            values.put(
                    StringDecoder.decode(""), StringDecoder.decode("")
            );
            values.put(StringDecoder.decode(""), extraValue);
            values.put(StringDecoder.decode(""), canonicalPath);
            values.put(MediaStore.MediaColumns.WIDTH, width);
            values.put(MediaStore.MediaColumns.HEIGHT, height);
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
        }
    }
}

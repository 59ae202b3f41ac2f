/*
 * Turns a Uri into a path string, picking one of two schemes, each compared with a decoded
 * constant. For the first scheme it percent-decodes the Uri's path and queries the MediaStore
 * images table with a selection built around it, reading one column from the rows. For the second
 * it queries the Uri itself for a single column. Any other scheme, and a first-scheme Uri with no
 * path, gives an empty string.
 */
package app.camera.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.base.common.StringDecoder;

public class UriPathResolver {

    /**
     * The uri must not be null, because getScheme is called on it first. The result can be a
     * decoded path, a queried column value, null from the second branch, or "".
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        String scheme = uri.getScheme();
        if (StringDecoder.decode("").equals(uri.getScheme())) {
            String path = uri.getEncodedPath();
            if (path != null) {
                try {
                    // The path is percent-decoded before it goes into the selection, so %20
                    // becomes a space.
                    path = Uri.decode(path);
                    ContentResolver cr = context.getContentResolver();
                    StringBuilder buff = new StringBuilder();
                    buff.append(StringDecoder.decode("")).append(path).append(StringDecoder.decode(""));
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, buff.toString(), null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        // With several matching rows, path ends up with the last row's value; with
                        // no rows it keeps the decoded path.
                        while (!cursor.isAfterLast()) {
                            int index = cursor.getColumnIndex(StringDecoder.decode(""));
                            path = cursor.getString(index);
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Falls back to the decoded path when no matching row was found
                return path;
            }
        } else if (StringDecoder.decode("").equals(scheme)) {
            String s = null;
            try {
                String[] arr = {StringDecoder.decode("")};
                cursor = context.getContentResolver().query(uri, arr, null, null, null);
                // moveToFirst is false on an empty cursor, so s stays null and null is returned.
                if (cursor != null && cursor.moveToFirst()) {
                    s = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return s;
        }
        return "";
    }


}

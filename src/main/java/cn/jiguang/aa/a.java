/*
 * Looks up one string value by key from a content provider whose URI is resolved once, when the
 * object is constructed, and returns the named column of the first row.
 */
package cn.jiguang.aa;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.jiguang.prefs2.d;

import app.base.common.StringDecoder;

public class a {

    public Context a_10;
    public String b  = "";

    public a(Context context) {
        this.a_10 = context;
        b = d.g(StringDecoder.decode(""));
    }

    /**
     * Returns an empty string for an empty or null key. Returns null when the provider gives no
     * cursor or no rows, or when the query throws. Only the first row is read.
     */
    public String a(String key) {
        String value = null;
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(b);
            ContentResolver contentResolver = a_10.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, new String[]{key,}, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                }
                cursor.close();
            } else {
                cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        } catch (Exception e) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        return value;
    }
}

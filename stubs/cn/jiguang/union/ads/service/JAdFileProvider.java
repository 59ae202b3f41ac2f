/*
 * Stand-in for the union-ad SDK's file provider: a content uri for a downloaded file (AndroidX
 * FileProvider's, under the given authority).
 */
package cn.jiguang.union.ads.service;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class JAdFileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}

/*
 * Static helpers for WebView pages and their stored data. injectScript loads a "javascript:" URL
 * that appends a script element with the given src to the page body. clearWebCache removes
 * favicons, all WebStorage data, the app cache directory and the app_webview/Cache folder beside
 * it. Each clearing step catches its own exceptions, so one failure does not stop the later steps.
 */
package com.c.cartoon2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public class WebCacheHelper {


    public static void injectScript(WebView paramIWebview, String paramString) {
        paramIWebview.loadUrl("javascript:" + buildInjectScript(paramIWebview.getContext(), paramString));
    }

    public static String buildInjectScript(Context paramContext, String paramString) {
        // A relative src such as "chaos.js" resolves against the current page URL, following
        // normal HTML rules.
        String str = "var newscript = document.createElement(\"script\");newscript.src=\"" + paramString + "\";";
        str = str + "document.body.appendChild(newscript);";
        return str;
    }

    /**
     * Deletes depth-first, so each directory's children go first. An empty path or a missing file
     * does nothing. A directory that still has entries after its children are processed is kept.
     */
    public static void deleteRecursively(String paramString) {
        if (TextUtils.isEmpty(paramString))
            return;
        File localFile1 = new File(paramString);
        if (!localFile1.exists())
            return;
        if (localFile1.isDirectory()) {
            File[] arrayOfFile = localFile1.listFiles();
            int i = arrayOfFile.length;
            for (int j = 0; j < i; j++) {
                File localFile2 = arrayOfFile[j];
                deleteRecursively(localFile2.getAbsolutePath());
            }
        }
        if (localFile1.isDirectory()) {
            boolean bool = localFile1.listFiles().length == 0;
            if (!bool)
                return;
        }
        localFile1.delete();
    }

    public static void clearWebCache(Context context) {
        try {
            WebIconDatabase.getInstance().removeAllIcons();
        } catch (Exception localException) {
            
        }
        try {
            WebStorage.getInstance().deleteAllData();
        } catch (Exception localException) {
        }
        try {
            // The parent of the cache directory is the app's data directory, which is where the
            // app_webview/Cache folder is looked for.
            File localFile = context.getCacheDir();
            File localParentFile = null;
            if (localFile != null) {
                boolean bool1 = localFile.exists();
                if (bool1) {
                    localParentFile = localFile.getParentFile();
                    deleteRecursively(localFile.getAbsolutePath());
                }
            }
            // localParentFile is set only when the cache directory existed, so the webview Cache
            // folder is skipped otherwise.
            if (localParentFile != null) {
                boolean bool2 = localParentFile.exists();
                if (bool2) {
                    localFile = new File(localParentFile, "app_webview");
                    if (localFile.exists()) {
                        localParentFile = new File(localFile, "Cache");
                        if (!localParentFile.exists())
                            return;
                        deleteRecursively(localParentFile.getAbsolutePath());
                        return;
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}

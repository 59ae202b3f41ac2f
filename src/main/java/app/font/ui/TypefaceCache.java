/*
 * Loads typefaces from font files in the app's private files directory and keeps them in a static
 * LruCache keyed by file name. Repeated binds of the same font then skip the file read. The cache
 * is shared by all callers in the process, and evictAll empties it.
 */
package app.font.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LruCache;

import app.base.common.StringDecoder;

public final class TypefaceCache {

    public static final TypefaceLoader loader;

    public static final LruCache<String, Typeface> cache;

    static {
        // The decoded results are discarded; only the later call in load uses one of these
        // strings.
        StringDecoder.decode("TgxWOxkSRQ==");
        StringDecoder.decode("BwVXIR5PXUM=");
        loader = new TypefaceLoader();
        // sizeOf is not overridden, so 16 means 16 typefaces, and the least recently used one is
        // dropped first.
        cache = new LruCache(16);
    }

    public static final LruCache getCache() {
        return cache;
    }

    public static final class TypefaceLoader {
        public TypefaceLoader() {
        }

        public final Typeface load(Context context, String fileName) {
            // A null or empty name returns null without touching the cache.
            if ((fileName != null && fileName.length() != 0)) {
                Typeface typeface = (Typeface) getCache().get(fileName);
                if (typeface == null) {
                    try {
                        // The path is the files directory, a decoded separator string and the file
                        // name. On any exception nothing is cached, so the same name is tried
                        // again on the next call.
                        typeface = Typeface.createFromFile(context.getFilesDir().getPath() + StringDecoder.decode("TgxWOxkSRQ==") + fileName);
                    } catch (Exception e) {
                        return null;
                    }
                    getCache().put(fileName, typeface);
                }
                return typeface;
            }
            return null;
        }

        public final void evictAll() {
            getCache().evictAll();
        }
    }
}

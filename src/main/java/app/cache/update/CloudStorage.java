package app.cache.update;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import app.device.CoreSdk;

/**
 * The cloud configuration files: property files (name.prop) and data files that the config sync
 * stores under files/cloud. Keys without a file name are read from the global property file.
 * Reads give the caller's default while a file or key is absent.
 */
public final class CloudStorage {

    public static final CloudStorage INSTANCE = new CloudStorage();
    public static final CloudStorage instance = INSTANCE;
    public static final CloudStorage Companion = INSTANCE;

    /** The folder under the app's files that holds the synced files. */
    public static final String DIR = "cloud";
    /** The property file of the keys read without a file name. */
    public static final String GLOBAL_FILE = "global.prop";

    private static final Map<String, Properties> cache = new HashMap<>();
    private static final Map<String, Long> cacheStamps = new HashMap<>();

    private CloudStorage() {
    }

    /** The synced copy of the named file, or null without a Context; the file may not exist. */
    public static File getFile(String name) {
        Context context = CoreSdk.getContext();
        if (context == null || name == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), DIR), name);
    }

    /** Stores a synced file (the config sync writes through this). */
    public static boolean saveFile(String name, byte[] content) {
        // the file is found outside the lock: finding it asks for the app's Context, which may wait
        File file = getFile(name);
        if (file == null) {
            return false;
        }
        synchronized (CloudStorage.class) {
            return save(name, file, content);
        }
    }

    private static boolean save(String name, File file, byte[] content) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File tmp = new File(dir, name + ".tmp");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(tmp)) {
            out.write(content);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        cache.remove(name);
        return tmp.renameTo(file);
    }

    private static Properties properties(String name) {
        File file = getFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        synchronized (CloudStorage.class) {
            return properties(name, file);
        }
    }

    private static Properties properties(String name, File file) {
        Long stamp = cacheStamps.get(name);
        Properties props = cache.get(name);
        if (props != null && stamp != null && stamp == file.lastModified()) {
            return props;
        }
        props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            return null;
        }
        cache.put(name, props);
        cacheStamps.put(name, file.lastModified());
        return props;
    }

    // ---- strings ----

    public static String getString(String file, String key, String defaultValue) {
        Properties props = properties(file);
        if (props == null || key == null) {
            return defaultValue;
        }
        String value = props.getProperty(key);
        return value == null ? defaultValue : value.trim();
    }

    public static String getString(String key, String defaultValue) {
        return getString(GLOBAL_FILE, key, defaultValue);
    }

    public static String getStringConfig(String file, String key, String defaultValue) {
        return getString(file, key, defaultValue);
    }

    // ---- numbers ----

    public static int getInt(String file, String key, int defaultValue) {
        String value = getString(file, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, int defaultValue) {
        return getInt(GLOBAL_FILE, key, defaultValue);
    }

    public static int getIntConfig(String file, String key, int defaultValue) {
        return getInt(file, key, defaultValue);
    }

    public static int getIntFor(String file, String key, int defaultValue) {
        return getInt(file, key, defaultValue);
    }

    public static int getIntValue(String file, String key, int defaultValue) {
        return getInt(file, key, defaultValue);
    }

    public static long getLong(String file, String key, long defaultValue) {
        String value = getString(file, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        return getLong(GLOBAL_FILE, key, defaultValue);
    }

    /** A switch of the file: "true" or 1 is on; absent, the default. */
    public static boolean getBoolean(String file, String key, boolean defaultValue) {
        String value = getString(file, key, null);
        if (value == null) {
            return defaultValue;
        }
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    // ---- data files ----

    /** The synced copy of the file, or null while it has not been synced. */
    public static InputStream open(String name) {
        File file = getFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
    }

    public static InputStream openStream(String name) {
        return open(name);
    }

    public static InputStream readStream(String name) {
        return open(name);
    }

    public static InputStream getStream(String name) {
        return open(name);
    }

    public static InputStream openNewResource(String name) {
        return open(name);
    }

    /** The synced copy of the file, else the copy bundled in the assets, else null. */
    public static InputStream openAsset(String name) {
        InputStream in = open(name);
        if (in != null) {
            return in;
        }
        Context context = CoreSdk.getContext();
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }
}

package cn.jpush.android.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.storage.FileUtils;
import cn.jpush.android.storage.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.base.common.StringDecoder;

public class CacheHelper {

    public static String logTag = StringDecoder.decode("");
    public static String cachedDir = "";

    public static String getCacheDir() {
        if (!TextUtils.isEmpty(cachedDir)) {
            return cachedDir;
        }

        String path = "";
        try {
            Context context = JPushConstants.mApplicationContext;
            if (context != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    File localDir = context.getExternalFilesDir(StringDecoder.decode(""));
                    path = localDir != null ? localDir.getAbsolutePath() : "";
                } else {
                    ProviderInfo provider = AppUtils.getProviderInfo(context);
                    if (provider != null) {
                        path = resolveCachePath(context, provider);
                    }

                    if (TextUtils.isEmpty(path)) {
                        if (provider != null) {
                            Logger2.warn(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + Build.VERSION.SDK_INT
                            );
                        }
                        File fallbackLocalDir = context.getExternalFilesDir(StringDecoder.decode(""));
                        if (fallbackLocalDir != null) {
                            path = fallbackLocalDir.getAbsolutePath();
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }

        Logger2.debug(
            StringDecoder.decode(""),
            StringDecoder.decode("") + path
        );

        cachedDir = path;
        return path;
    }

    public static String resolveCachePath(Context context, ProviderInfo provider) {
        XmlResourceParser parser = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                Logger2.warn(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                return "";
            }

            ProviderInfo legacyProvider = pm.resolveContentProvider(provider.authority, PackageManager.GET_META_DATA);
            if (legacyProvider == null) {
                Logger2.warnToFile(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                return "";
            }

            if (legacyProvider.metaData == null) {
                Logger2.warnToFile(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                return "";
            }

            parser = legacyProvider.loadXmlMetaData(pm, StringDecoder.decode(""));
            if (parser == null) {
                Logger2.warnToFile(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                );
                return "";
            }

            Map<String, String> dirMappings = new HashMap<>();
            File resolvedDir = null;

            while (true) {
                int eventType = parser.next();
                boolean isExternalDir = false;
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    break;
                }

                if (eventType == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String path = parser.getAttributeValue(null, StringDecoder.decode(""));
                    String name = parser.getAttributeValue(null, StringDecoder.decode(""));

                    // For this tag and unknown tags the previously resolved directory is kept
                    if (!StringDecoder.decode("").equals(tag)) {
                        if (StringDecoder.decode("").equals(tag)) {
                            resolvedDir = context.getFilesDir();
                        } else if (StringDecoder.decode("").equals(tag)) {
                            resolvedDir = context.getCacheDir();
                        } else if (StringDecoder.decode("").equals(tag)) {
                            resolvedDir = Environment.getExternalStorageDirectory();
                        } else if (StringDecoder.decode("").equals(tag)) {
                            resolvedDir = context.getExternalFilesDir(name);
                            isExternalDir = true;
                        }
                    }

                    if (resolvedDir != null) {
                        String resolvedPath;
                        // getExternalFilesDir(name) already points into the named sub-directory
                        if (!isExternalDir) {
                            resolvedPath = resolvedDir.getAbsolutePath() + File.separator + name;
                        } else {
                            resolvedPath = resolvedDir.getAbsolutePath();
                        }

                        if (!name.equals(StringDecoder.decode(""))) {
                            resolvedPath = resolvedPath + File.separator + StringDecoder.decode("");
                        }

                        Logger2.debug(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") + tag +
                            StringDecoder.decode("") + path +
                            StringDecoder.decode("") + name +
                            StringDecoder.decode("") + resolvedPath
                        );

                        dirMappings.put(tag, resolvedPath);
                    }
                }
            }

            if (dirMappings.size() > 0) {
                String targetPath = dirMappings.get(StringDecoder.decode(""));
                if (TextUtils.isEmpty(targetPath)) {
                    targetPath = dirMappings.get(StringDecoder.decode(""));
                    if (TextUtils.isEmpty(targetPath)) {
                        targetPath = dirMappings.get(StringDecoder.decode(""));
                        if (TextUtils.isEmpty(targetPath)) {
                            targetPath = dirMappings.get(StringDecoder.decode(""));
                        }
                    }
                }

                Logger2.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + targetPath
                );
                return targetPath;
            }
        } catch (Throwable t) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("") + t.getMessage()
            );
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        return "";
    }

    public static LinkedHashMap<String, CacheEntry> loadEntries(Context context) {
        LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();
        if (context == null) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            return entries;
        }

        FileInputStream inputStream = null;
        try {
            File metaFile = FileUtils.getCacheFile(context, StringDecoder.decode(""));
            if (metaFile != null && metaFile.exists()) {
                inputStream = new FileInputStream(metaFile);
                byte[] data = StreamUtils.readAll(inputStream);
                JSONObject jsonObject = new JSONObject(new String(data));

                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    CacheEntry entry = CacheEntry.fromJson(jsonObject.getJSONObject(key).toString());
                    if (entry != null) {
                        entries.put(AppUtils.hashString(entry.filePath), entry);
                    }
                }

                Logger2.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + jsonObject.toString()
                );
            }
        } catch (Throwable t) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("") + t.getMessage()
            );
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }

        return entries;
    }

    public static LinkedHashMap<String, CacheEntry> sortByTime(LinkedHashMap<String, CacheEntry> entries) {
        LinkedHashMap<String, CacheEntry> sorted = new LinkedHashMap<>();

        try {
            Set<Map.Entry<String, CacheEntry>> entrySet = entries.entrySet();
            List<Map.Entry<String, CacheEntry>> entryList = new ArrayList<>(entrySet);

            Collections.sort(entryList, new Comparator<Map.Entry<String, CacheEntry>>() {
                @Override
                public int compare(Map.Entry<String, CacheEntry> left, Map.Entry<String, CacheEntry> right) {
                    if (right.getValue().time > left.getValue().time) {
                        return 1;
                    }
                    if (right.getValue().time < left.getValue().time) {
                        return -1;
                    }
                    return 0;
                }
            });

            for (Map.Entry<String, CacheEntry> item : entryList) {
                sorted.put(item.getKey(), item.getValue());
            }
        } catch (Throwable t) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("") + t.getMessage()
            );
        }

        return sorted;
    }

    public static void saveEntries(Context context, LinkedHashMap<String, CacheEntry> entries) {
        try {
            File metaFile = FileUtils.getCacheFile(context, StringDecoder.decode(""));
            if (metaFile != null) {
                JSONObject jsonObject = new JSONObject();
                LinkedHashMap<String, CacheEntry> sortedEntries = entries;

                if (sortedEntries.values().size() >= 3) {
                    sortedEntries = sortByTime(entries);
                }

                int index = 0;
                for (Map.Entry<String, CacheEntry> entry : sortedEntries.entrySet()) {
                    CacheEntry item = entry.getValue();
                    if (index < 3) {
                        jsonObject.put(entry.getKey(), new JSONObject(item.toJson()));
                    } else {
                        String path = item.getFilePath();
                        File file = new File(path);
                        if (file.exists() && file.isFile()) {
                            file.delete();
                            Logger2.debug(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") +
                                path +
                                StringDecoder.decode("") +
                                3
                            );
                        }
                    }
                    index++;
                }

                Logger2.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                    jsonObject.toString() +
                    StringDecoder.decode("") +
                    sortedEntries.values().size()
                );

                FileUtils.writeString(metaFile.getAbsolutePath(), jsonObject.toString());
            }
        } catch (Throwable t) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("") + t.getMessage()
            );
        }
    }
}

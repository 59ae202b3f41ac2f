package cn.jpush.android.inapp;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.storage.k;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class h {
    public static ArrayList<String> a(ArrayList<String> URLList, Context context, String host, String messageId) {
        return h.a(URLList, context, host, messageId, true);
    }

    public static ArrayList<String> a(ArrayList<String> URLList, Context context, String host, String messageId, boolean isQueryHost) {
        boolean flag = true;
        ArrayList<String> arrayList = new ArrayList<String>();
        cn.jpush.android.r.b.a(StringDecoder.decode(""), StringDecoder.decode("") + host);
        try {
            // Invalid input gives an empty list, not null
            if (!cn.jpush.android.bu.a.c(host) || context == null || URLList.size() <= 0 || TextUtils.isEmpty(messageId)) return arrayList;
            for (String url : URLList) {
                String downloadUrl = url;
                if (!TextUtils.isEmpty(url) && !url.startsWith(StringDecoder.decode("")) && !url.startsWith(StringDecoder.decode(""))) {
                    downloadUrl = host + url;
                }
                byte[] data = cn.jpush.android.bh.a.a(downloadUrl, 3, 1048576);
                if (data != null) {
                    try {
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + url);
                        String fileName = url;
                        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                            fileName = cn.jpush.android.bu.c_2.b(url);
                        }
                        String baseDir = cn.jpush.android.bu.c_2.a(context, StringDecoder.decode(""), 10, isQueryHost);
                        String filePath = baseDir + fileName;
                        boolean saved = isInDirectory(baseDir, filePath) && cn.jpush.android.bu.c_2.a(filePath, data);
                        if (saved) {
                            arrayList.add(filePath);
                            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + filePath);
                        }
                        cn.jpush.android.r.b.a(StringDecoder.decode(""), StringDecoder.decode("") + filePath + StringDecoder.decode("") + saved);
                        continue;
                    }
                    catch (Throwable throwable) {
                        cn.jpush.android.r.b.a(StringDecoder.decode(""), StringDecoder.decode(""), throwable);
                    }
                } else {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + downloadUrl);
                }
                flag = false;
            }
            cn.jpush.android.r.b.d(StringDecoder.decode(""), StringDecoder.decode("") + arrayList.toString());
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
            return null;
        }
        if (flag) return arrayList;
        return null;
    }

    private static boolean isInDirectory(String baseDir, String filePath) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    public static LinkedHashMap<String, cn.jpush.android.ay.f> a(Context context) {
        LinkedHashMap<String, cn.jpush.android.ay.f> linkedHashMap = new LinkedHashMap<String, cn.jpush.android.ay.f>();
        if (context == null) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode(""));
            return linkedHashMap;
        }
        FileInputStream stream = null;
        try {
            File file = cn.jpush.android.bu.c_2.a(context, StringDecoder.decode(""));
            if (file != null && file.exists()) {
                stream = new FileInputStream(file);
                byte[] data = k.a(stream);
                JSONObject jSONObject = new JSONObject(new String(data));
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    cn.jpush.android.ay.f cacheEntry = cn.jpush.android.ay.f.a(jSONObject.getJSONObject(keys.next()));
                    if (cacheEntry != null) {
                        linkedHashMap.put(cacheEntry.a, cacheEntry);
                    }
                }
            }
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
        }
        finally {
            k.a((Closeable) stream);
        }
        return linkedHashMap;
    }

    public static LinkedHashMap<String, cn.jpush.android.ay.f> a(LinkedHashMap<String, cn.jpush.android.ay.f> linkedHashMap) {
        LinkedHashMap<String, cn.jpush.android.ay.f> linkedHashMap2 = new LinkedHashMap<String, cn.jpush.android.ay.f>();
        try {
            ArrayList<Map.Entry<String, cn.jpush.android.ay.f>> arrayList = new ArrayList<Map.Entry<String, cn.jpush.android.ay.f>>(linkedHashMap.entrySet());
            // Sorts the entries by c in descending order
            Collections.sort(arrayList, new Comparator<Map.Entry<String, cn.jpush.android.ay.f>>(){

                public int a(Map.Entry<String, cn.jpush.android.ay.f> entry, Map.Entry<String, cn.jpush.android.ay.f> entry2) {
                    if (entry2.getValue().c > entry.getValue().c) return 1;
                    if (entry2.getValue().c < entry.getValue().c) return -1;
                    return 0;
                }

                @Override
                public int compare(Map.Entry<String, cn.jpush.android.ay.f> entry, Map.Entry<String, cn.jpush.android.ay.f> entry2) {
                    return this.a(entry, entry2);
                }
            });
            for (Map.Entry<String, cn.jpush.android.ay.f> entry : arrayList) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
            return linkedHashMap2;
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
            return linkedHashMap2;
        }
    }

    public static void a(Context context, LinkedHashMap<String, cn.jpush.android.ay.f> linkedHashMap) {
        try {
            File file = cn.jpush.android.bu.c_2.a(context, StringDecoder.decode(""));
            if (file == null) return;
            JSONObject jSONObject = new JSONObject();
            int n = 0;
            LinkedHashMap<String, cn.jpush.android.ay.f> linkedHashMap2 = linkedHashMap;
            if (linkedHashMap.size() > 20) {
                linkedHashMap2 = a(linkedHashMap);
            }
            // The first 20 entries are kept, the files of the others are deleted
            Iterator<Map.Entry<String, cn.jpush.android.ay.f>> iterator = linkedHashMap2.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, cn.jpush.android.ay.f> entry = iterator.next();
                cn.jpush.android.ay.f cacheEntry = entry.getValue();
                if (n < 20) {
                    jSONObject.put(entry.getKey(), cacheEntry.a());
                } else {
                    String path = cacheEntry.b_10;
                    File entryFile = new File(path);
                    if (entryFile.exists() && entryFile.isFile()) {
                        entryFile.delete();
                        cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + path + StringDecoder.decode("") + "20");
                    }
                }
                ++n;
            }
            cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + jSONObject.toString() + StringDecoder.decode("") + linkedHashMap2.values().size());
            cn.jpush.android.bu.c_2.a(file.getAbsolutePath(), jSONObject.toString());
            return;
        }
        catch (Throwable throwable) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + throwable.getMessage());
            return;
        }
    }

}

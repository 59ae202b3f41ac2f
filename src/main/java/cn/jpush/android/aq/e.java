package cn.jpush.android.aq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.storage.k;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.text.StringDecoder2;

public class e {

    public static volatile e a_10;
    public LinkedBlockingQueue<d> c;
    public Context e_3;
    public HashMap<String, f> b_10;
    public Handler f;
    public long g = 0L;
    public LinkedHashMap<String, d> d_3;

    public e(Context context) {
        this.e_3 = context;
        this.b_10 = new HashMap<>();
        this.c = new LinkedBlockingQueue<>();
        this.d_3 = d(context);
        try {
            HandlerThread thread = new HandlerThread(StringDecoder2.decode(""));
            thread.start();
            this.f = new a(thread.getLooper() != null ? thread.getLooper() : Looper.getMainLooper());
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            this.f = new a(Looper.getMainLooper());
        }
    }

    public static int a(Context context, LinkedHashMap<String, d> entries) {
        try {
            File file = cn.jpush.android.bu.c_2.a(context, StringDecoder2.decode(""));
            if (file == null) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return 1465;
            }
            JSONObject json = new JSONObject();
            for (Map.Entry<String, d> entry : entries.entrySet()) {
                d value = entry.getValue();
                final String key = entry.getKey();
                json.put(key, new JSONObject(value.e()));
            }
            cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + json.toString());
            boolean writeString = cn.jpush.android.bu.c_2.a(file.getAbsolutePath(), json.toString());
            return writeString ? 1463 : 1473;
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            return 1464;
        }
    }

    public static Context a(e manager) {
        return manager.e_3;
    }

    public static d a(Context context, Bundle bundle) {
        d creates = null;
        try {
            String key = bundle.getString(StringDecoder2.decode(""));
            String name = bundle.getString(StringDecoder2.decode(""));
            String url = bundle.getString(StringDecoder2.decode(""));
            String extra = bundle.getString(StringDecoder2.decode(""));
            String path = bundle.getString(StringDecoder2.decode(""));
            boolean enabled = bundle.getBoolean(StringDecoder2.decode(""));
            boolean persistent = bundle.getBoolean(StringDecoder2.decode(""));
            int type = bundle.getInt(StringDecoder2.decode(""));
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path)) {
                creates = d.d().a(key).d(url).c(name).b(path).e(extra).b(persistent).a(type).a(enabled).a();
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + creates.e());
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        }
        return creates;
    }

    public static e a(Context context) {
        if (a_10 == null) {
            synchronized (e.class) {
                if (a_10 == null) {
                    a_10 = new e(context);
                }
            }
        }
        return a_10;
    }

    private void a() {
        if (this.b_10.size() == 0) {
            d next = this.c.poll();
            if (next != null) {
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + next.b_10);
                f(next);
            }
        }
    }

    private void a(long lastSyncTime) {
        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + lastSyncTime);
        this.g = lastSyncTime;
    }

    private void a(Context context, int what, d cacheEntry) {
        if (f != null) {
            Message msg = f.obtainMessage();
            msg.what = what;
            msg.obj = cacheEntry;
            f.sendMessage(msg);
        }
    }

    private void a(Context context, d cacheEntry) {
        boolean success = false;
        String key = cacheEntry != null ? cacheEntry.a_10 : StringDecoder2.decode("");
        JSONObject attributes = new JSONObject();
        try {
            if (context == null || cacheEntry == null) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + context);
                attributes.put(StringDecoder2.decode(""), StringDecoder2.decode("") + (context == null));
                cn.jpush.android.l.c_2.a(context, key, 1448, "", 0, "", attributes);
                return;
            }
            File file = new File(cacheEntry.b());
            if (file.exists()) {
                c(context);
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + file.getAbsolutePath());
                boolean openFile = h.a(context, file.getAbsolutePath(), key);
                if (openFile) {
                    success = true;
                    boolean isForeground = cn.jpush.android.bu.a.m(context);
                    cn.jpush.android.l.c_2.a(context, key, isForeground ? 1460 : 1461, 0);
                    cn.jpush.android.r.b.c(StringDecoder2.decode(""), StringDecoder2.decode("") + isForeground);
                    a(0L);
                    cacheEntry.m = System.currentTimeMillis();
                    final String hash = cn.jpush.android.bu.a.d(cacheEntry.e);
                    if (TextUtils.isEmpty(hash)) {
                        cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + cacheEntry.e + StringDecoder2.decode("") + hash);
                        attributes.put(StringDecoder2.decode(""), cacheEntry.e);
                        cn.jpush.android.l.c_2.a(context, key, 1466, "", 0, "", attributes);
                    } else {
                        this.d_3.put(hash, cacheEntry);
                        int saveEntries = a(context, this.d_3);
                        cn.jpush.android.l.c_2.a(context, key, saveEntries, 0);
                        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + saveEntries + StringDecoder2.decode("") + hash);
                    }
                } else {
                    cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
                }
            } else {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + cacheEntry.b());
                attributes.put(StringDecoder2.decode(""), cacheEntry.b());
                cn.jpush.android.l.c_2.a(context, key, 1449, "", 0, "", attributes);
                return;
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            try {
                attributes.put(StringDecoder2.decode(""), th.getMessage());
            } catch (Throwable th2) {
            }
            cn.jpush.android.l.c_2.a(context, key, 1462, "", 0, "", attributes);
            success = false;
        }
        cn.jpush.android.l.c_2.a(context, key, success ? 1255 : 1246, 0);
    }

    public static void a(e manager, Context context, d cacheEntry) {
        manager.a(context, cacheEntry);
    }

    private boolean a(d cacheEntry) {
        this.b_10.remove(cacheEntry.b_10);
        d poll = this.c.poll();
        boolean startTask = poll != null;
        if (startTask) {
            f(poll);
        }
        return startTask;
    }

    public static boolean a(e manager, d cacheEntry) {
        return manager.a(cacheEntry);
    }

    private void b(Context context, d cacheEntry) {
        boolean launched = false;
        switch (cacheEntry.h) {
            case 1:
                a(context, context.getPackageName(), false);
                c(context, cacheEntry);
                break;
            case 3:
            case 4:
            case 5:
                a(context, context.getPackageName(), false);
                c(context, cacheEntry);
                break;
            case 7:
            case 9:
                if (!cn.jpush.android.bu.a.d(context, cacheEntry.e)) {
                    cn.jpush.android.o.b.b(context, cacheEntry.e());
                    return;
                }
                a(context, cacheEntry.e, true);
                launched = true;
                break;
            default:
                return;
        }
        a(context, launched ? 10 : 2, cacheEntry);
    }

    private void b(d cacheEntry) {
        final f remove = this.b_10.remove(cacheEntry.b_10);
        if (remove != null) {
            remove.d();
            a();
        } else {
            this.c.remove(cacheEntry);
            cacheEntry.h = 6;
            a(this.e_3, 7, cacheEntry);
            cn.jpush.android.l.c_2.a(this.e_3, cacheEntry.a_10, 1243, 0);
            if (this.b_10.size() == 0) {
                Iterator<d> it = this.c.iterator();
                while (it.hasNext()) {
                    it.next();
                    it.remove();
                }
            }
        }
        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + this.b_10.size() + StringDecoder2.decode("") + this.c.size());

    }

    private void c(Context context) {
        try {
            final Iterator<Map.Entry<String, d>> it = this.d_3.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, d> next = it.next();
                final d cached = next.getValue();
                final String hash = next.getKey();
                if (cached != null && !TextUtils.isEmpty(hash) && context != null) {
                    boolean isPackageInstalled = cn.jpush.android.bu.a.d(context, cached.e);
                    final String taskKey = cached.a_10;
                    boolean needSave = false;
                    long timeInterval = System.currentTimeMillis() - cached.m;
                    if (timeInterval > 86400000) {
                        cn.jpush.android.l.c_2.a(context, taskKey, isPackageInstalled ? 1468 : 1469, 0);
                        if (cached.n == 1) {
                            cn.jpush.android.l.c_2.a(context, taskKey, 1483, 0);
                        }
                        cn.jpush.android.l.c_2.a(context, taskKey, 1246, 0);
                        needSave = true;
                    } else if (isPackageInstalled) {
                        timeInterval = System.currentTimeMillis() - cached.m;
                        if (timeInterval <= 600000) {
                            cn.jpush.android.l.c_2.a(context, taskKey, 1247, 0);
                        }
                        if (cached.n == 1) {
                            cn.jpush.android.l.c_2.a(context, taskKey, 1482, 0);
                        }
                        cn.jpush.android.l.c_2.a(context, taskKey, 1467, 0);
                        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + cached.e + StringDecoder2.decode(""));
                        cached.h = 9;
                        b.a().a(this.e_3, cached, false);
                        needSave = true;
                    }
                    if (needSave) {
                        // remove through the iterator so the loop can go on over the remaining entries
                        it.remove();
                        a(context, this.d_3);
                        String filePath = cached.b();
                        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                            new File(filePath).delete();
                            cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + cached.e + StringDecoder2.decode("") + filePath);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        }
    }

    private void c(Context context, d cacheEntry) {
        Activity activity = cn.jpush.android.p.c_2.a(context);
        if (activity == null || activity.isFinishing()) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        String preferredLang = Locale.getDefault().getLanguage();
        boolean localeMatches = preferredLang.contains(StringDecoder2.decode(""));
        String dialog_title = StringDecoder2.decode("");
        String btn_ok_text = StringDecoder2.decode("");
        String btn_cancel_text = StringDecoder2.decode("");

        String name = !TextUtils.isEmpty(cacheEntry.c) ? cacheEntry.c : cacheEntry.a();
        String content = StringDecoder2.decode("") + name + StringDecoder2.decode("");
        if (!localeMatches) {
            dialog_title = StringDecoder2.decode("");
            btn_ok_text = StringDecoder2.decode("");
            btn_cancel_text = StringDecoder2.decode("");
            content = StringDecoder2.decode("") + name + StringDecoder2.decode("");
        }
        final String title = dialog_title;
        final String message = content;
        final String positiveText = btn_ok_text;
        final String negativeText = btn_cancel_text;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setTitle(title);
                dialog.setMessage(message);
                dialog.setCancelable(false);
                dialog.setButton(ProgressDialog.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        c(cacheEntry);
                        dialog.dismiss();
                    }
                });
                dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    private void c(d cacheEntry) {
        f worker = this.b_10.get(cacheEntry.b_10);
        if (worker != null) {
            worker.c();
        } else {
            e(cacheEntry);
        }
    }

    public static LinkedHashMap<String, d> d(Context context) {
        FileInputStream fileInputStream = null;
        String loaded = "";
        LinkedHashMap<String, d> entries = new LinkedHashMap<>();
        if (context == null) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return entries;
        }
        try {
            File file = cn.jpush.android.bu.c_2.a(context, StringDecoder2.decode(""));
            if (file != null && file.exists()) {
                fileInputStream = new FileInputStream(file);
                byte[] readAll = k.a(fileInputStream);
                JSONObject json = new JSONObject(new String(readAll));
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    d cached = d.a(json.getJSONObject(next).toString());
                    if (cached != null) {
                        String hash = cn.jpush.android.bu.a.d(cached.e);
                        if (!TextUtils.isEmpty(hash)) {
                            entries.put(hash, cached);
                            loaded = loaded + cached.e();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        } finally {
            k.a((Closeable) fileInputStream);
        }
        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + loaded);
        return entries;
    }

    private void d(d cacheEntry) {
        f worker = this.b_10.get(cacheEntry.b_10);
        if (worker != null) {
            worker.b();
        } else {
            this.c.remove(cacheEntry);
            cacheEntry.h = 4;
        }
    }

    private void e(d cacheEntry) {
        if (!g(cacheEntry)) {
            if (this.b_10.size() >= 1 || cacheEntry.h == 1) {
                this.c.offer(cacheEntry);
                cacheEntry.h = 1;
                if (this.b_10.size() == 0 && this.c.size() < 2) {
                    a(this.e_3, 0, cacheEntry);
                }
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + this.c.size());
            } else {
                f(cacheEntry);
            }
        }
    }

    private void f(d entry) {
        f worker = new f(this.e_3, entry, this.f);
        this.b_10.put(entry.b_10, worker);
        worker.a();
    }

    private boolean g(d cacheEntry) {
        String str;
        StringBuilder append;
        String str2;
        if (this.b_10.get(cacheEntry.b_10) != null) {
            str = StringDecoder2.decode("");
            append = new StringBuilder();
            str2 = "BQVOOwEOC111GQAZUnULCARddRkJDxkxAhYEVToMBT9LOVdB";
        } else if (!this.c.contains(cacheEntry)) {
            return false;
        } else {
            str = StringDecoder2.decode("");
            append = new StringBuilder();
            str2 = "BQVOOwEOC111HBQPTDBNBwNXMU0VAlx1HgAHXHUJDh1XOQIADhkhDBIBFXUYEwYDdQ==";
        }
        cn.jpush.android.r.b.f(str, append.append(StringDecoder2.decode(str2)).append(cacheEntry.b_10).toString());
        return true;
    }

    public void a(Context context, String action, String jsonData) {
        final d e = d.a(jsonData);
        if (e == null) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + action);

        if (action.equals(StringDecoder2.decode(""))) {
            b(context, e);
        } else if (action.equals(StringDecoder2.decode(""))) {
            cn.jpush.android.an.a.a().b(context, e);
        } else if (action.equals(StringDecoder2.decode(""))) {
            cn.jpush.android.an.a.a().c(context, e);
        } else if (action.equals(StringDecoder2.decode(""))) {
            cn.jpush.android.an.a.a().d(context, e);
        } else if (action.equals(StringDecoder2.decode(""))
                || action.equals(StringDecoder2.decode(""))) {
            if (cn.jpush.android.bu.a.d(context, e.e)) {
                a(context, e.e, true);
                a(context, 10, e);
                return;
            }
            cn.jpush.android.o.b.b(context, e.e());
        }
    }

    public void a(Context context, String packageName, boolean useLaunchIntent) {
        Intent intent = null;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable th) {
        }
        try {
            if (packageInfo == null) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode(""));
                return;
            }
            if (!useLaunchIntent) {
                useLaunchIntent = true;
                Intent intent2 = new Intent(StringDecoder2.decode(""), null);
                intent2.addCategory(StringDecoder2.decode(""));
                intent2.setPackage(packageInfo.packageName);
                ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent2, 0);
                if (resolveActivity != null) {
                    String targetPackage = resolveActivity.activityInfo.packageName;
                    String className = resolveActivity.activityInfo.name;
                    intent2 = new Intent(StringDecoder2.decode(""));
                    intent2.addCategory(StringDecoder2.decode(""));
                    intent2.setFlags(268435456);
                    intent2.setComponent(new ComponentName(targetPackage, className));
                    context.startActivity(intent2);
                    cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + className);
                    useLaunchIntent = false;
                }
            }

            if (useLaunchIntent) {
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                context.startActivity(intent);
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + intent.getAction());
            }

        } catch (Throwable th2) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th2.getMessage());
        }
    }

    public void a(Intent intent) {
        if (intent != null) {
            try {
                if (StringDecoder2.decode("").equals(intent.getAction())) {
                    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(StringDecoder2.decode(""));
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        int type = networkInfo.getType();
                        String typeName = networkInfo.getTypeName();
                        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + type + StringDecoder2.decode("") + typeName);
                        if (type == 1) {
                            a();
                        }
                    } else {
                        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    }
                }
            } catch (Throwable th) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            }
        }
    }

    public void a(Bundle bundle) {
        try {
            String actionString = bundle.getString(StringDecoder2.decode(""));
            d entry = a(this.e_3, bundle);
            if (entry == null || actionString == null) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + actionString + StringDecoder2.decode("") + entry);
                return;
            }
            cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + actionString);

            if (actionString.equals(StringDecoder2.decode(""))) {
                e(entry);
            } else if (actionString.equals(StringDecoder2.decode(""))) {
                if (entry.h == 1) {
                    a();
                } else {
                    c(entry);
                }
            } else if (actionString.equals(StringDecoder2.decode(""))) {
                b(entry);
            } else if (actionString.equals(StringDecoder2.decode(""))) {
                d(entry);
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        }
    }

    public synchronized void a(String packageName) {
        JSONObject attributes = new JSONObject();
        String key = StringDecoder2.decode("");
        try {
            String[] split = packageName.split(StringDecoder2.decode(""));
            String pkg = split.length > 1 ? split[1] : "";
            attributes.put(StringDecoder2.decode(""), pkg);
            if (TextUtils.isEmpty(pkg)) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName);
                cn.jpush.android.l.c_2.a(this.e_3, key, 1470, "", 0, "", attributes);
                return;
            }
            String hashString = cn.jpush.android.bu.a.d(pkg);
            if (TextUtils.isEmpty(hashString)) {
                cn.jpush.android.l.c_2.a(this.e_3, key, 1471, "", 0, "", attributes);
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + pkg);
                return;
            }
            d cacheEntry = this.d_3.get(hashString);
            if (cacheEntry != null) {
                key = cacheEntry.a_10;
                long time = cacheEntry.m;
                cacheEntry.h = 9;
                cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + pkg + StringDecoder2.decode("") + key);

                if (System.currentTimeMillis() - time > 86400000) {
                    cn.jpush.android.l.c_2.a(this.e_3, key, 1468, 0);
                    return;
                }

                if (System.currentTimeMillis() - time <= 600000) {
                    cn.jpush.android.l.c_2.a(this.e_3, key, 1247, 0);
                }
                if (cacheEntry.n == 1) {
                    cn.jpush.android.l.c_2.a(this.e_3, key, 1482, 0);
                }
                this.d_3.remove(hashString);
                String filePath = cacheEntry.b();
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    new File(filePath).delete();
                    cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + pkg + StringDecoder2.decode("") + filePath);
                }
                a(this.e_3, this.d_3);
                cn.jpush.android.l.c_2.a(this.e_3, key, 1467, 0);
                b.a().a(this.e_3, cacheEntry, false);
            }
        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName + StringDecoder2.decode("") + th.getMessage());
            try {
                attributes.put(StringDecoder2.decode(""), th.getMessage());
            } catch (JSONException ex) {
            }
            cn.jpush.android.l.c_2.a(this.e_3, key, 1472, "", 0, "", attributes);
        }
    }

    public void b(Context context) {
        long currentTimeMillis = System.currentTimeMillis() - this.g;
        cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + (currentTimeMillis / 1000) + StringDecoder2.decode(""));
        if (currentTimeMillis >= 600000) {
            c(context);
            a(System.currentTimeMillis());
        }
    }

    public void b(Context context, Bundle bundle) {
        String data = bundle.getString(StringDecoder2.decode(""));
        if (!TextUtils.isEmpty(data)) {
            d cacheEntry = d.a(data);
            if (cacheEntry != null) {
                a(context, cacheEntry);
                b.a().a(context, cacheEntry);
            }
        }
    }

    public void b(String json) {
        try {
            cn.jpush.android.r.b.b(StringDecoder2.decode(""), StringDecoder2.decode("") + json);
            d entry = d.a(json);
            if (entry != null) {
                String hash = cn.jpush.android.bu.a.d(entry.e);
                if (!TextUtils.isEmpty(hash)) {
                    d_3.put(hash, entry);
                    a(e_3, d_3);
                }
            }

        } catch (Throwable th) {
            cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
        }
    }

    public class a extends Handler {
        public a(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                d cacheEntry = (d) msg.obj;
                if (cacheEntry == null) {
                    cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return;
                }
                boolean showNotification;
                switch (msg.what) {
                    case 4:
                    case 9:
                        e.a(e.this, e.a(e.this), cacheEntry);
                        e.a(e.this, cacheEntry);
                        // falls through: the notification is still shown afterwards
                    default:
                        showNotification = true;
                        break;
                    case 5:
                    case 7:
                        showNotification = e.a(e.this, cacheEntry);
                        break;
                    case 10:
                        showNotification = false;
                        break;
                }
                if (showNotification) {
                    b.a().a(e.a(e.this), cacheEntry, msg.what == 2);
                } else {
                    b.a().a(e.a(e.this), cacheEntry);
                }
            } catch (Throwable th) {
                cn.jpush.android.r.b.f(StringDecoder2.decode(""), StringDecoder2.decode("") + th.getMessage());
            }
        }
    }
}

/*
 * Answers three cached lookups by running each content-provider query on a dedicated background
 * thread while the caller waits up to two seconds. A static singleton holds the context, the
 * handler thread, the reader and an availability flag set by a one-time probe, and every lookup
 * returns null while that flag is false. The caller posts a message and waits on a shared lock.
 * The handler thread puts the result in a shared slot and notifies that lock, and the caller then
 * moves the slot into the cache field for its key.
 */
package cn.jiguang.aa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import cn.jiguang.prefs2.d;

import java.lang.reflect.Method;

import app.base.common.StringDecoder;

/**
 * 用于缓存特定Uri状态
 */
public class b {

    public static Context a_10 = null;

    public static HandlerThread f = null;

    public static Handler g = null;

    public static a d_3 = null;

    /**
     * Availability flag written only by a(); until it is true every public lookup returns null.
     */
    public static boolean b_10 = false;

    public static Object e = new Object();

    /**
     * 使用过程中不改变
     */
    public static b c;

    /**
     * Builds the static state only on the first call, and later contexts are ignored. The handler
     * thread is started before any lookup can post to it, and the probe runs last so b() reflects
     * its outcome.
     */
    public static b a(Context context){
        if(c == null){
            c = new b();
            a_10 = context;
            f();
            d_3 = new a(a_10);
            a();
        }
        return c;
    }

    /**
     * Once j holds a non-null value it is returned without querying again; a null result leaves j
     * null, so the next call retries.
     */
    public String a(String key) {

        if(!b()){
            return null;
        }
        if(j != null){
            return j;
        }

        a(1);

        return j;
    }

    public String b(String key) {
        if(!b()){
            return null;
        }

        if(k != null){
            return k;
        }
        a(2);

        return k;
    }

    public String c() {
        if(!b()){
            return null;
        }

        if(i != null){
            return i;
        }
        a(0);

        return i;
    }


    /**
     * 发送查询消息，并最多等待2秒获取结果
     */
    public void a(int key) {
        // Holding e while posting means the handler cannot enter its notify block until wait
        // releases the lock, so the notification cannot arrive before the caller is waiting.
        synchronized (e) {
            b(key);
            long currentLocalTimeMillis = SystemClock.uptimeMillis();
            try {
                e.wait(2 * 1000);
            } catch (InterruptedException e) {
                cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
            // Waking in under 2000 ms counts as a delivered result; waking at or after the limit
            // is treated as a timeout, and the slot h is left untouched.
            if (SystemClock.uptimeMillis() - currentLocalTimeMillis < 2 * 1000) {
                switch (key) {
                    case 0:
                        i = h;
                        h = null;
                        cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + i);
                        break;
                    case 1:
                        if (h == null) {
                            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            j = h;
                            h = null;
                            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + j);
                        }
                        break;
                    case 2:
                        if (h == null) {
                            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            k = h;
                            h = null;
                            cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + k);
                        }
                        break;
                }
            } else {
                cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * Probes availability. It gets a context through a static no-argument method invoked by
     * reflection and checks that the provider authority resolves. It then queries the provider and
     * sets b_10 true only when the first row's column equals an expected constant.
     */
    public static void a() {
        Context context = null;
        try {
            Class targetClass = Class.forName(StringDecoder.decode(""));
            Method method = targetClass.getMethod(StringDecoder.decode(""));
            method.setAccessible(true);
            context = (Context) method.invoke(null);
        } catch (Exception e) {
            cn.jiguang.an.a.d(StringDecoder.decode(""), StringDecoder.decode("") + e.toString());
        }

        if (context == null) {
            b_10 = false;
        } else {
            PackageManager packageManager = context.getPackageManager();
            String authority = d.g(StringDecoder.decode(""));
            if (packageManager == null || packageManager.resolveContentProvider(authority, 0) == null) {
                b_10 = false;
            } else {
                Uri uri = Uri.parse(d.g(StringDecoder.decode("")));
                try {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decode("")}, null);
                    // A null cursor leaves b_10 at its previous value. On an empty cursor
                    // getString throws, and the catch turns that into false.
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                        if (columnIndex >= 0) {
                            String value = cursor.getString(columnIndex);
                            if (StringDecoder.decode("").equals(value)) {
                                b_10 = true;
                            } else {
                                b_10 = false;
                            }
                        } else {
                            b_10 = false;
                        }
                        cursor.close();
                    }
                } catch (Throwable e) {
                    cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
                    b_10 = false;
                }

            }
        }
        cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + b_10);
    }

    /**
     * Creates the single background thread and its handler. Only messages with what 11 are
     * processed, each running one reader query and then notifying the waiting caller.
     */
    public static void f() {
        f = new HandlerThread(StringDecoder.decode(""));
        f.start();
        g = new Handler(f.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 11) {
                    try {
                        //读取数据第一步
                        b.c(b.d().a(message.getData().getString(StringDecoder.decode(""))));
                    } catch (Throwable e) {
                        // On any failure the slot becomes an empty string, so the caller sees ""
                        // rather than null and caches it as the result.
                        b.c("");
                        cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
                    }
                    synchronized (b.e()) {
                        b.e().notify();
                    }
                    return;
                }
                cn.jiguang.an.a.a(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        };
    }

    /**
     * Builds the what-11 message whose bundle carries the selection argument for the given key.
     * Any key other than 0, 1 or 2 sends an empty bundle, so the handler reads a null key and the
     * reader returns an empty string.
     */
    private void b(int key) {
        Message message = g.obtainMessage();
        message.what = 11;
        Bundle bundle = new Bundle();
        switch (key) {
            case 0:
                String keyZero = StringDecoder.decode("");

                //对应c()方法，参数随后作为query的selectionArgs传递
                String parameterZero = d.g(keyZero);

                bundle.putString(StringDecoder.decode(""), parameterZero);
                break;
            case 1:
                String keyOne = StringDecoder.decode("");
                //对应a(String)方法，参数随后作为query的selectionArgs传递
                String parameterOne = d.g(keyOne);

                bundle.putString(StringDecoder.decode(""), parameterOne);
                break;
            case 2:
                String keyTwo = StringDecoder.decode("");
                //对应b(String)方法，参数随后作为query的selectionArgs传递
                String parameterTwo = d.g(keyTwo);

                bundle.putString(StringDecoder.decode(""), parameterTwo);
                break;
        }
        message.setData(bundle);
        g.sendMessage(message);
    }

    /**
     * Result slot written by the handler thread through c(String) and read by the waiting caller
     * under lock e.
     */
    public static String h = null;

    /**
     * 保存异步查询得到的结果
     */
    public static String c(String value) {
        h = value;
        return value;
    }

    /**
     * i, j and k cache the results for keys 0, 1 and 2, read by c(), a(String) and b(String) in
     * that order.
     */
    public static String i = null;

    public static String j = null;

    public static String k = null;

    public boolean b() {
        return b_10;
    }

    public static a d() {
        return d_3;
    }

    public static Object e() {
        return e;
    }

}

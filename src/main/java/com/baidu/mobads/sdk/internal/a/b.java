package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.baidu.mobads.sdk.internal.bq;
import com.baidu.mobads.sdk.internal.concrete.RVAdapterDelegate;
import com.baidu.mobads.sdk.internal.concrete.RVViewHolderDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewCompatDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewPager2Delegate;
import com.baidu.mobads.sdk.internal.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

import app.base.common.StringDecoder;

public class b implements com.baidu.mobads.sdk.internal.a.a {

    public static final String a = StringDecoder.decode("");
    public static final String b_10 = StringDecoder.decode("");
    public static final String c = StringDecoder.decode("");
    public static final String d = StringDecoder.decode("");

    public static final String f = StringDecoder.decode("");
    public static final String g = StringDecoder.decode("");

    public static final String e = StringDecoder.decode("");
    public static final String h = StringDecoder.decode("");
    public static final String i = StringDecoder.decode("");
    public static final String j = StringDecoder.decode("");
    public static final String k = StringDecoder.decode("");
    public static final String l = StringDecoder.decode("");

    public final IAdInterListener m;

    public b(@NonNull IAdInterListener delegator, @NonNull com.baidu.mobads.sdk.internal.a.a handler) {
        this.m = delegator;
        delegator.addEventListener(e, new c_2(this, handler));
    }

    public static b a(@NonNull IAdInterListener delegator, @NonNull com.baidu.mobads.sdk.internal.a.a handler) {
        return new b(delegator, handler);
    }

    @Override
    @NonNull
    public IAdInterListener getDelegator() {
        return m;
    }

    @Override
    public void setTarget(Object target) {
    }

    @Override
    public Object getTarget() {
        return m;
    }

    public final void a(String task) {
        m.onAdTaskProcess(task);
    }

    public final Object a(String task, Object... args) {
        Map<String, Object> map = new HashMap<>();
        map.put(j, args);
        m.onAdTaskProcess(task, map);
        return map.get(k);
    }

    // True when both sides are empty, or when each argument is an instance of the class at the same position.
    public static boolean a(Object[] args, Class<?>... classes) {
        boolean emptyArgs = args == null || args.length == 0;
        boolean emptyClasses = classes == null || classes.length == 0;
        if (emptyArgs && emptyClasses) {
            return true;
        }
        if (!emptyArgs && !emptyClasses && classes != null && args != null && classes.length == args.length) {
            for (int i = 0; i < classes.length; i++) {
                if (!classes[i].isInstance(args[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }

    @Override
    public final Object handleEvent(String event, String type, Object[] args) {
        return null;
    }

    // Builds delegates for requested targets and fills in the classes behind the target keys.
    public static class a implements IOAdEventListener {

        public a() {
        }

        @Override
        public void run(IOAdEvent event) {
            try {
                if (event != null && b.e.equals(event.getType())) {
                    Map<String, Object> eventData = event.getData();
                    if (eventData == null || eventData.isEmpty()) {
                        return;
                    }

                    Object target = eventData.get(h);
                    Object action = eventData.get(i);
                    Object args = eventData.get(j);
                    Object[] executeArgs = null;
                    if (args instanceof Object[]) {
                        executeArgs = (Object[]) args;
                    }
                    if (!(action instanceof String) || !(target instanceof String)) {
                        return;
                    }
                    if (b.f.equals((String) action)) {
                        Object outer = eventData.get(l);
                        if (outer instanceof IAdInterListener) {
                            com.baidu.mobads.sdk.internal.a.a delegate = a((String) target, (IAdInterListener) outer, executeArgs);
                            if (delegate != null) {
                                eventData.put(k, delegate);
                            }
                        }
                    } else if (b.g.equals((String) action) && args instanceof Map) {
                        Map<String, Class<?>> map = (Map<String, Class<?>>) args;
                        map.put(b.a, ViewPager2.class);
                        map.put(b.b_10, RecyclerView.Adapter.class);
                        map.put(b.c, RecyclerView.ViewHolder.class);
                    }
                }
            } catch (Throwable ex) {
                bq.a().b(ex.getMessage());
            }
        }

        private com.baidu.mobads.sdk.internal.a.a a(String target, @NonNull IAdInterListener outer, Object[] args) {
            if (b.a.equals(target) && b.a(args, Context.class)) {
                return new ViewPager2Delegate(outer, (Context) args[0]);
            }
            if (b.b_10.equals(target)) {
                return new RVAdapterDelegate(outer);
            }
            if (b.c.equals(target) && b.a(args, View.class)) {
                return new RVViewHolderDelegate(outer, (View) args[0]);
            }
            if (b.d.equals(target)) {
                return new ViewCompatDelegate(outer);
            }
            return null;
        }
    }
}

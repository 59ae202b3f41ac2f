/*
 * Stand-in for the push SDK's short-named heartbeat result report (the SDK's own class, which
 * can't be had): each result (trigger, code, text) is kept in {@link #results}, newest last;
 * there is no server to send it to.
 */
package cn.jpush.android.ae;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static final List<int[]> results = new ArrayList<int[]>();

    public static synchronized void a(Context context, int trigger, int code, String text) {
        results.add(new int[]{trigger, code});
    }
}

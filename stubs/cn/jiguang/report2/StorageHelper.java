/*
 * Stand-in for the push SDK core's store of the report counters (the SDK's own class, which
 * can't be had): nothing reads the text saved, so none is kept.
 */
package cn.jiguang.report2;

import android.content.Context;

public class StorageHelper {
    public static void save(Context context, String text) {
    }
}

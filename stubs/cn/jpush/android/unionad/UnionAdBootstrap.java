/*
 * Stand-in for the union-ad SDK's start-up (the SDK can't be had): there is nothing to start.
 */
package cn.jpush.android.unionad;

import android.content.Context;

public class UnionAdBootstrap {
    public static void init(Context context) {
    }
}

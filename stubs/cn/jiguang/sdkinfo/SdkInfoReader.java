/*
 * Stand-in for the push SDK core's list of the SDKs beside it: none are here.
 */
package cn.jiguang.sdkinfo;

import android.content.Context;

public class SdkInfoReader {
    public static String read(Context context) {
        return "";
    }
}

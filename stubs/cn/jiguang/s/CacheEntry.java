/*
 * Stand-in for the push SDK core's record of a device's ids (the SDK's own class, which can't be
 * had): its three ids; a record without a first and a second id is of no use.
 */
package cn.jiguang.s;

import android.text.TextUtils;

public class CacheEntry {
    public String primaryId = "";
    public String secondaryId = "";
    public String tertiaryId = "";

    public boolean isInvalid() {
        return TextUtils.isEmpty(primaryId) && TextUtils.isEmpty(secondaryId);
    }
}

/*
 * Stand-in for the union-ad SDK's store of its ads (the SDK's own class, which can't be had): the
 * SDK's service hands it the ads it read from its database; no union-ad database here, so it keeps none.
 */
package cn.jpush.android.adstore;

import android.content.Context;

public class AdStore {
    private static final AdStore INSTANCE = new AdStore();

    public static AdStore getInstance() {
        return INSTANCE;
    }

    public void onAdsFetchedFromDatabase(Context context, String json) {
    }
}

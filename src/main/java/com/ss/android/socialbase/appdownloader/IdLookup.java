package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import app.device.CoreSdk;

/**
 * The download library's resource ids by name, from the app's resources (written: the tree names the
 * lookups and hides the names they are given; it does not say which resource type each one-argument
 * lookup asks for, so those take the name as "type/name"; the two-argument ones take the type).
 */
public final class IdLookup {
    private IdLookup() {
    }

    public static int resolveIn(String name, String type) {
        Context context = CoreSdk.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int lookupIn(String name, String type) {
        return resolveIn(name, type);
    }

    public static int get(String name) {
        return resolveIn(name, null);
    }

    public static int find(String name) {
        return resolveIn(name, null);
    }

    public static int lookup(String name) {
        return resolveIn(name, null);
    }

    public static int query(String name) {
        return resolveIn(name, null);
    }

    public static int resolve(String name) {
        return resolveIn(name, null);
    }
}

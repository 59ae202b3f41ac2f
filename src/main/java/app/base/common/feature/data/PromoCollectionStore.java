package app.base.common.feature.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.camera.lite.main.data.SplashDialogKind;
import app.camera.util.PortraitItem;

/**
 * The promo items the preview dialog pages through, and what it has shown: the items come with the
 * cloud configuration (nothing fills them in this tree yet); the key is the item the collection
 * features; a full collection makes its dialog stay until a button is tapped.
 */
public final class PromoCollectionStore {
    public static final PromoCollectionStore INSTANCE = new PromoCollectionStore();

    public static final String PREFS = "promo_collection";
    public static final String SHOWN = "shown";

    public final List<PortraitItem> items = new ArrayList<>();
    public String key;
    public boolean full;
    public boolean showing;

    public final List<PortraitItem> loadItems(Context context) {
        return items.isEmpty() ? null : new ArrayList<>(items);
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final String getKey() {
        return key;
    }

    public final boolean isFull() {
        return full;
    }

    public static final String TYPE = "type";
    public static final String TYPES = "types";

    /** Keeps the kind of the experience dialog last shown. */
    public final void saveType(Context context, SplashDialogKind type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TYPE, type.name()).apply();
    }

    /** Adds the kind of the experience dialog to the kinds shown. */
    public final void applyType(Context context, SplashDialogKind type) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> types = new HashSet<>(prefs.getStringSet(TYPES, new HashSet<>()));
        types.add(type.name());
        prefs.edit().putStringSet(TYPES, types).apply();
    }

    /** Adds the item's path to the paths shown. */
    public final void markShown(Context context, String path) {
        if (context == null || path == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> shown = new HashSet<>(prefs.getStringSet(SHOWN, new HashSet<>()));
        shown.add(path);
        prefs.edit().putStringSet(SHOWN, shown).apply();
    }
}

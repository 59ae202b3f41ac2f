package app.base.common.core.portrait;

import android.content.Context;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import app.base.common.core.event.EventTracker;
import app.config.flags.Flags;
import app.base.common.core.ui.editor.BaseEditorFragment;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.cache.update.CloudStorage;
import app.platform.content.sink.AppEventLogger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages portrait items loaded from a config file and their display limits,
 * intervals and counters kept in shared preferences.
 */
public final class CollectionUtils {

    public static final CollectionUtils INSTANCE = new CollectionUtils();

    // decoded values are not used
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String CONFIG_FILE = StringDecoder.decode("");
    public static final String KEY_ARRAY = StringDecoder.decode("");
    public static final String KEY_FIRST = StringDecoder.decode("");
    public static final String KEY_SECOND = StringDecoder.decode("");
    public static final String KEY_FOURTH = StringDecoder.decode("");
    public static final String KEY_ENABLED = StringDecoder.decode("");
    public static final String KEY_THIRD = StringDecoder.decode("");
    public static final String KEY_VERSION = StringDecoder.decode("");
    public static final String KEY_LIMIT = StringDecoder.decode("");
    public static final String KEY_CAP = StringDecoder.decode("");

    public static int firstLimit = 3;
    public static int firstCap = 3;

    public static int secondLimit = 3;
    public static int secondCap = 3;

    public static int thirdLimit = 3;
    public static int thirdCap = 3;

    public static boolean enabled = true;

    public static final String PREFS_NAME = StringDecoder.decode("");
    public static final String SET_KEY = StringDecoder.decode("");
    public static final String NAMES_KEY = StringDecoder.decode("");
    public static final String LAST_TIME_FIRST = StringDecoder.decode("");
    public static final String COUNT_FIRST = StringDecoder.decode("");
    public static final String LAST_TIME_SECOND = StringDecoder.decode("");
    public static final String LAST_TIME_THIRD = StringDecoder.decode("");
    public static final String COUNT_SECOND = StringDecoder.decode("");
    public static final String COUNT_THIRD = StringDecoder.decode("");
    public static final String DEFAULT_KEY = StringDecoder.decode("");
    public static final String SAVED_KEY_F = StringDecoder.decode("");
    public static final String SAVED_KEY_C = StringDecoder.decode("");
    public static final String SAVED_KEY_B = StringDecoder.decode("");
    public static final String SAVED_KEY_D = StringDecoder.decode("");
    public static final String SAVED_KEY_A = StringDecoder.decode("");
    public static final String SAVED_KEY_E = StringDecoder.decode("");
    public static final String KEY_DAILY = StringDecoder.decode("");
    public static final String KEY_COUNTER = StringDecoder.decode("");

    public static ArrayList<PortraitItem> portraitItems;

    static {
        CollectionUtils.INSTANCE.loadConfig();
    }

    public final void loadConfig() {
        CameraApp.Companion.getContext();
        InputStream inputStream = null;
        try {
            CloudStorage storage = CloudStorage.INSTANCE;
            inputStream = storage.openStream(CONFIG_FILE);
            if (inputStream != null) {
                String content = readStream(inputStream);
                if (content != null) {
                    JSONObject json = new JSONObject(content);
                    parseConfig(json);
                }
            }
        } catch (Exception e2) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    public final void parseConfig(JSONObject json) {
        if (json == null) return;
        JSONArray itemsArray = json.optJSONArray(KEY_ARRAY);
        JSONObject firstConfig = json.optJSONObject(KEY_FIRST);
        JSONObject secondConfig = json.optJSONObject(KEY_SECOND);
        JSONObject thirdConfig = json.optJSONObject(KEY_THIRD);
        JSONObject fourthConfig = json.optJSONObject(KEY_FOURTH);

        enabled = json.optInt(KEY_ENABLED, 1) != 0;

        if (firstConfig != null) {
            firstConfig.optInt(KEY_VERSION);
            firstLimit = firstConfig.optInt(KEY_LIMIT);
            firstCap = firstConfig.optInt(KEY_CAP);
        }

        if (secondConfig != null) {
            secondConfig.optInt(KEY_VERSION);
            secondLimit = secondConfig.optInt(KEY_LIMIT);
            secondCap = secondConfig.optInt(KEY_CAP);
        }

        if (thirdConfig != null) {
            thirdConfig.optInt(KEY_VERSION);
            thirdLimit = thirdConfig.optInt(KEY_LIMIT);
            thirdCap = thirdConfig.optInt(KEY_CAP);
        }

        if (fourthConfig != null) {
            fourthConfig.optInt(KEY_VERSION);
        }

        parseItems(itemsArray);
    }

    public final List<PortraitItem> parseItems(JSONArray array) {
        portraitItems = new ArrayList();
        if (array != null) {
            try {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String cover = obj.optString(StringDecoder.decode(""), "");
                    if (cover == null) cover = "";
                    String image = obj.optString(StringDecoder.decode(""), "");
                    if (image == null) image = "";
                    String thumb = obj.optString(StringDecoder.decode(""), "");
                    if (thumb == null) thumb = "";
                    String video = obj.optString(StringDecoder.decode(""), "");
                    if (video == null) video = "";
                    String path = obj.optString(StringDecoder.decode(""), "");
                    if (path == null) path = "";
                    String preview = obj.optString(StringDecoder.decode(""), "");
                    if (preview == null) preview = "";
                    PortraitItem item = new PortraitItem(cover, image, thumb, path, video, preview);
                    if (portraitItems != null) {
                        portraitItems.add(item);
                    }
                }
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        }
        if (portraitItems == null)
            return CollectionsKt.emptyList();
        else
            return portraitItems;
    }

    public final List<PortraitItem> getPortraitList(Context context) {
        List<PortraitItem> remoteItems = portraitItems;
        ArrayList localNames = getNameList(context);
        if (localNames == null) {
            localNames = new ArrayList();
        }

        PortraitItem unusedItem = pickUnused(localNames);
        if (unusedItem != null) {
            return CollectionsKt.listOf(new PortraitItem[]{unusedItem});
        }

        if (remoteItems != null) {
            int counter = 0;
            Iterator iterator = remoteItems.iterator();
            while (iterator.hasNext()) {
                PortraitItem item = (PortraitItem) iterator.next();
                if (!CollectionsKt.contains(localNames, item.getPath())) {
                    return takeItemsFrom(counter);
                }
                counter++;
            }
        }

        if (remoteItems != null) {
            if (remoteItems.size() < 1) {
                return null;
            }
            Random random = new Random();
            int startIndex = random.nextInt(remoteItems.size());
            return pickItems(startIndex);
        }
        return null;
    }

    public final List<PortraitItem> takeItemsFrom(int startIndex) {
        List<PortraitItem> result = null;
        List<PortraitItem> list = portraitItems;
        if (list != null) {
            result = new ArrayList();
            int counter = 0;
            IntRange range = RangesKt.until(startIndex, list.size());
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                result.add(list.get(((IntIterator) iterator).nextInt()));
                counter++;
                if (counter >= 7) break;
            }
        }
        return result;
    }

    public final List<PortraitItem> getFilteredItems(Context context) {
        List<PortraitItem> source = portraitItems;
        ArrayList localNames = getNameList(context);
        if (localNames == null) {
            localNames = new ArrayList();
        }
        PortraitItem unusedItem = pickUnused(localNames);
        if (unusedItem != null) {
            return CollectionsKt.listOf(new PortraitItem[]{unusedItem});
        }

        if (source != null) {
            int counter = 0;
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                PortraitItem item = (PortraitItem) iterator.next();
                if (!CollectionsKt.contains(localNames, item.getPath())) {
                    return takeItemsFrom(counter);
                }
                counter++;
            }
        }
        return null;
    }

    // Takes up to 7 items starting at startIndex, wrapping around to the start of the list.
    public final List<PortraitItem> pickItems(int startIndex) {
        List<PortraitItem> source = portraitItems;
        if (source != null && startIndex >= 0 && startIndex < source.size()) {
            ArrayList result = new ArrayList();
            int counter = 0;

            IntRange firstRange = RangesKt.until(startIndex, source.size());
            Iterator firstIterator = firstRange.iterator();
            while (firstIterator.hasNext()) {
                result.add(source.get(((IntIterator) firstIterator).nextInt()));
                counter++;
                if (counter >= 7) return result;
            }

            if (startIndex > 0) {
                IntRange secondRange = RangesKt.until(0, startIndex);
                Iterator secondIterator = secondRange.iterator();
                while (secondIterator.hasNext()) {
                    result.add(source.get(((IntIterator) secondIterator).nextInt()));
                    counter++;
                    if (counter >= 7) break;
                }
            }
            return result;
        }
        return null;
    }

    public final void resetEnabled(boolean enable) {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isAvailable(FilterKind filterKind) {
        return false;
    }

    public final int getInterval(FilterKind filterKind) {
        int interval;
        switch (filterKind) {
            case FIRST:
                interval = firstLimit;
                break;
            case SECOND:
                interval = secondLimit;
                break;
            case THIRD:
                interval = thirdLimit;
                break;
            default:
                interval = 3;
                break;
        }
        if (interval < 0 || interval > 86400) {
            return 3600;
        }
        return interval;
    }

    public final int getCap(FilterKind filterKind) {
        int cap;
        switch (filterKind) {
            case FIRST:
                cap = firstCap;
                break;
            case SECOND:
                cap = secondCap;
                break;
            case THIRD:
                cap = thirdCap;
                break;
            default:
                cap = 3;
                break;
        }
        if (cap < 1 || cap > 99) {
            return 3;
        }
        return cap;
    }

    public final boolean shouldShow(Context context, FilterKind filterKind) {
        if (!isAvailable(filterKind)) {
            return false;
        }
        int cap = getCap(filterKind);
        int currentCount = getCount(context, filterKind);
        if (currentCount >= cap) {
            return false;
        }
        int interval = getInterval(filterKind) * 1000;
        long lastTime = getLastTime(context, filterKind);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTime < interval) {
            return false;
        }
        List<PortraitItem> filteredItems = getFilteredItems(context);
        return filteredItems != null && !filteredItems.isEmpty();
    }

    public final long getLastTime(Context context, FilterKind filterKind) {
        String key;
        switch (filterKind) {
            case FIRST:
                key = LAST_TIME_FIRST;
                break;
            case SECOND:
                key = LAST_TIME_SECOND;
                break;
            case THIRD:
                key = LAST_TIME_THIRD;
                break;
            default:
                key = LAST_TIME_FIRST;
                break;
        }
        return CommonSharedPrefs.getLong(PREFS_NAME, context, key, 0L);
    }

    public final void setLastTime(Context context, FilterKind filterKind) {
        String key;
        switch (filterKind) {
            case FIRST:
                key = LAST_TIME_FIRST;
                break;
            case SECOND:
                key = LAST_TIME_SECOND;
                break;
            case THIRD:
                key = LAST_TIME_THIRD;
                break;
            default:
                key = LAST_TIME_FIRST;
                break;
        }
        CommonSharedPrefs.putLong(PREFS_NAME, context, key, System.currentTimeMillis());
    }

    public final int getCount(Context context, FilterKind filterKind) {
        String key;
        switch (filterKind) {
            case FIRST:
                key = COUNT_FIRST;
                break;
            case SECOND:
                key = COUNT_SECOND;
                break;
            case THIRD:
                key = COUNT_THIRD;
                break;
            default:
                key = COUNT_FIRST;
                break;
        }
        return BaseEditorFragment.getCount(context, key);
    }

    public final void showIndicatorView(Context context, FilterKind filterKind) {
        String key;
        switch (filterKind) {
            case FIRST:
                key = COUNT_FIRST;
                break;
            case SECOND:
                key = COUNT_SECOND;
                break;
            case THIRD:
                key = COUNT_THIRD;
                break;
            default:
                key = COUNT_FIRST;
                break;
        }
        BaseEditorFragment.increment(context, key);
    }

    public final boolean hasShownToday() {
        return getDailyCount() > 0;
    }

    public final void setDailyFlag(boolean shown) {
        CommonSharedPrefs.putInt(PREFS_NAME, CameraApp.Companion.getContext(), KEY_DAILY, shown ? 1 : 0);
    }

    public final int getDailyCount() {
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), KEY_DAILY, 0);
    }

    public final void incrementCount(String filterPath) {
        String key = keyFor(filterPath);
        int currentCount = getCountFor(filterPath);
        CommonSharedPrefs.putInt(PREFS_NAME, CameraApp.Companion.getContext(), key, currentCount + 1);
    }

    public final void setCounter(int count) {
        CommonSharedPrefs.putInt(PREFS_NAME, CameraApp.Companion.getContext(), KEY_COUNTER, count);
    }

    public final int getCounter() {
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), KEY_COUNTER, 0);
    }

    public final void reloadIfMatches(String path) {
        if (TextUtils.isEmpty(path)) return;
        if (StringsKt.contains(path, CONFIG_FILE, false)) {
            loadConfig();
        }
    }

    public final int getCountFor(String path) {
        String key = keyFor(path);
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), key, 0);
    }

    public final String keyFor(String path) {
        if (path != null) {
            switch (path.hashCode()) {
                case -1956274138:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_A;
                    }
                    break;
                case -1184737744:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_B;
                    }
                    break;
                case -991937339:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_C;
                    }
                    break;
                case -847676046:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_D;
                    }
                    break;
                case 396829838:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_E;
                    }
                    break;
                case 507717627:
                    if (path.equals(StringDecoder.decode(""))) {
                        return SAVED_KEY_F;
                    }
                    break;
            }
        }
        return DEFAULT_KEY;
    }

    public final PortraitItem pickUnused(ArrayList<String> usedSet) {
        if (!Flags.isEnabled()) {
            return null;
        }
        String eventId = getEventId();
        if (eventId != null && eventId.length() != 0
                && (usedSet == null || usedSet.isEmpty() || !usedSet.contains(eventId))) {
            PortraitItem selectedItem = findItem(eventId);
            String logAction = StringDecoder.decode("");
            String status = selectedItem != null ? StringDecoder.decode("") : StringDecoder.decode("");
            Integer totalItems = portraitItems != null ? Integer.valueOf(portraitItems.size()) : null;
            EventTracker.track$default(logAction, null, null, null, selectedItem != null ? eventId : null, null, null, null, null, status, null, null, eventId, String.valueOf(totalItems), null, null, 52718, null);
            return selectedItem;
        }
        return null;
    }

    public final void addName(Context context, String name) {
        if (name == null) {
            return;
        }
        ArrayList localNames = getNameList(context);
        if (localNames == null) {
            localNames = new ArrayList();
        }

        if (localNames.contains(name)) {
            return;
        }
        localNames.add(name);
        String namesString = CollectionsKt.joinToString(localNames, ", ", "", "", -1, "...", null);
        CommonSharedPrefs.putString(PREFS_NAME, context, NAMES_KEY, namesString);
    }

    public final ArrayList<String> getNameList(Context context) {
        String storedNames = CommonSharedPrefs.getString(PREFS_NAME, context, NAMES_KEY, "");
        if (TextUtils.isEmpty(storedNames)) {
            Set storedSet = getStoredSet(context);
            ArrayList result = new ArrayList();
            if (storedSet != null) {
                Iterator iterator = storedSet.iterator();
                while (iterator.hasNext()) {
                    String name = (String) iterator.next();
                    result.add(name);
                }
            }
            return result;
        }
        return splitNames(storedNames);
    }

    public final Set<String> getStoredSet(Context context) {
        Set namesSet = CommonSharedPrefs.getStringSet(PREFS_NAME, context, SET_KEY);
        if (namesSet == null) {
            return null;
        }
        return (Set) namesSet;
    }

    public final ArrayList<String> splitNames(String namesString) {
        if (TextUtils.isEmpty(namesString)) {
            return new ArrayList();
        }
        try {
            ArrayList result = new ArrayList();
            String delimiter = StringDecoder.decode("");
            if (StringsKt.contains(namesString, delimiter, false)) {
                String[] parts = (String[]) StringsKt.split(namesString, new String[]{StringDecoder.decode("")}, false, 0).toArray(new String[0]);
                Intrinsics.checkNotNull(parts, StringDecoder.decode(""));
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        CharSequence trimmed = StringsKt.trim((CharSequence) part);
                        result.add(trimmed.toString());
                    }
                }
            } else {
                result.add(namesString);
            }
            return result;
        } catch (NumberFormatException e) {
            return new ArrayList();
        }
    }

    public final PortraitItem findItem(String path) {
        boolean isEmpty = true;
        if (path != null && path.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return null;
        }
        List<PortraitItem> remoteItems = portraitItems;
        if (remoteItems != null) {
            for (PortraitItem item : remoteItems) {
                if (Intrinsics.areEqual(item.getPath(), path)) {
                    return item;
                }
            }
        }
        return null;
    }

    public final String getEventId() {
        return AppEventLogger.getEventId();
    }
}

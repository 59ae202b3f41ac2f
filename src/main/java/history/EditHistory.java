package history;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class EditHistory {
    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = false;
    public static final EditHistory INSTANCE = new EditHistory();

    public static ArrayList<KeyValuePair> entries;
    public static ArrayList<KeyValuePair> savedEntries;

    public final void clearEntries() {
        ArrayList<KeyValuePair> arrayList = entries;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    public final void sendEvents(ArrayList<KeyValuePair> arrayList) {
        int index = 0;
        for (Object item : arrayList) {
            KeyValuePair kvp = (KeyValuePair) item;
            AppEventLogger.logEvent(
                StringDecoder.decode(""), null, kvp.getKey(), null, null, null, null, null, null,
                kvp.getValue(), null, null, null, null, null, null, 65018, null);
            if (DEBUG) {
                Log.d(TAG,
                    StringDecoder.decode("") + index + StringDecoder.decode("") + kvp);
            }
            index++;
        }
    }

    public final void clearAll() {
        ArrayList<KeyValuePair> arrayList = savedEntries;
        if (arrayList != null) {
            arrayList.clear();
        }
        savedEntries = null;
        ArrayList<KeyValuePair> arrayList2 = entries;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        entries = null;
    }

    public final void addEntry(KeyValuePair kvp) {
        if (kvp == null) {
            return;
        }
        if (entries == null) {
            entries = new ArrayList();
        }
        ArrayList<KeyValuePair> arrayList = entries;
        if (arrayList != null) {
            arrayList.add(kvp);
        }
    }

    public final void removeEntry(String stringValue) {
        List<KeyValuePair> list;
        if (stringValue == null || (list = entries) == null) {
            return;
        }
        // Search from the newest entry backwards and stop at the first match
        ListIterator<KeyValuePair> iterator = list.listIterator(list.size());
        KeyValuePair foundKvp = null;
        while (iterator.hasPrevious()) {
            KeyValuePair candidate = iterator.previous();
            if (Intrinsics.areEqual(candidate.getValue(), stringValue)) {
                foundKvp = candidate;
                break;
            }
        }
        KeyValuePair targetKvp = foundKvp;
        if (targetKvp != null && (list = entries) != null) {
            list.remove(targetKvp);
        }
    }

    public final void flushSaved() {
        ArrayList<KeyValuePair> arrayList = savedEntries;
        if (arrayList == null) {
            return;
        }
        sendEvents(arrayList);
        ArrayList<KeyValuePair> arrayList2 = savedEntries;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
    }

    public final void saveEntries() {
        ArrayList<KeyValuePair> arrayList = entries;
        if (arrayList == null) {
            return;
        }
        if (savedEntries == null) {
            savedEntries = new ArrayList();
        }
        ArrayList<KeyValuePair> arrayList2 = savedEntries;
        if (arrayList2 != null) {
            arrayList2.addAll(arrayList);
        }
        arrayList.clear();
    }

    public final void addSaved(KeyValuePair kvp) {
        if (kvp == null) {
            return;
        }
        if (savedEntries == null) {
            savedEntries = new ArrayList();
        }
        ArrayList<KeyValuePair> arrayList = savedEntries;
        if (arrayList != null) {
            arrayList.add(kvp);
        }
    }
}

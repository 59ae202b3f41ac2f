/*
 * Stand-in for the push SDK's store of the in-app messages it showed or acted on (which the tree
 * lacks): kept in memory.
 */
package cn.jpush.android.remoteconfig;

import android.content.Context;

import java.util.ArrayList;

import cn.jpush.android.cache4.PushRecord;

public class MessageStore {
    public static final ArrayList<PushRecord> records = new ArrayList<PushRecord>();

    public static synchronized ArrayList<PushRecord> loadRecords(Context context) {
        return new ArrayList<PushRecord>(records);
    }

    public static synchronized void saveRecord(Context context, PushRecord record, boolean shown) {
        if (record != null && !records.contains(record)) {
            records.add(record);
        }
    }
}

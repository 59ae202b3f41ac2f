package app.cache.model2;

import android.content.Context;

/**
 * A mounted storage volume: its path, whether it is the primary (0) or a removable (1) volume, and its
 * total and free bytes.
 */
public class UsageRecord {
    public final Context context;
    public final String path;
    public final int type;
    public final long total;
    public final long free;

    public UsageRecord(Context context, String path, int type, long total, long free) {
        this.context = context;
        this.path = path;
        this.type = type;
        this.total = total;
        this.free = free;
    }
}

package app.cache.model2;

import android.content.Context;

import java.io.Serializable;

import app.base.common.StringDecoder;
import app.graphics.bitmap.FileSizeFormatter;

public class UsageRecord implements Serializable {

    public int type = 0;
    public String path;

    public long total;
    public long used;
    public long remaining;

    public String totalText;
    public String usedText;
    public String remainingText;

    public UsageRecord(Context context, String path, int type, long total, long free) {
        this.path = path;
        this.type = type;
        this.total = total;
        this.used = total - free;
        this.remaining = free;
        this.totalText = FileSizeFormatter.formatFileSize(context, total);
        this.usedText = FileSizeFormatter.formatFileSize(context, used);
        this.remainingText = FileSizeFormatter.formatFileSize(context, remaining);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + total + StringDecoder.decode("")
                + remaining + StringDecoder.decode("") + used + StringDecoder.decode("")
                + totalText + "'" + StringDecoder.decode("") + remainingText + "'" + StringDecoder.decode("")
                + usedText + "'" + StringDecoder.decode("") + path + "'}";
    }
}

/*
 * Carries a set of int, boolean and String status fields across Android Parcel boundaries. The
 * Parcel constructor and writeToParcel handle the same fields in the same sequence, writing
 * booleans as one byte and Strings with writeString. CREATOR rebuilds instances through that
 * constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusParcel implements Parcelable {

    public boolean online;

    public int code;

    public int retries;

    public String name;

    public int count;
    public int page;
    public int limit;
    public int size;
    public int level;
    public int step;
    public boolean paused;
    public int capacity;
    public int offset;
    public boolean ready;
    public int anchor;
    public String label;
    public int rate;
    public int timeout;
    public int mode;
    public boolean sticky;

    /**
     * Leaves ints at 0, booleans false and name and label null. RecordHolder.getStatus returns one
     * of these when it has no status.
     */
    public StatusParcel() {
    }

    /**
     * Reads in the exact order writeToParcel writes, since the Parcel carries only values.
     * Inserting a field in one method but not at the same spot in the other misreads every field
     * after it.
     */
    public StatusParcel(Parcel in) {
        // A nonzero byte is true; writeToParcel writes only 1 or 0.
        online = in.readByte() != 0;
        code = in.readInt();
        retries = in.readInt();
        // readString returns null when null was written, so name and label may be null after
        // unparcelling.
        name = in.readString();
        count = in.readInt();
        page = in.readInt();
        limit = in.readInt();
        size = in.readInt();
        level = in.readInt();
        step = in.readInt();
        paused = in.readByte() != 0;
        capacity = in.readInt();
        offset = in.readInt();
        ready = in.readByte() != 0;
        anchor = in.readInt();
        label = in.readString();
        rate = in.readInt();
        timeout = in.readInt();
        mode = in.readInt();
        sticky = in.readByte() != 0;
    }

    /**
     * flags is ignored, so the output depends only on the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeInt(code);
        dest.writeInt(retries);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeInt(page);
        dest.writeInt(limit);
        dest.writeInt(size);
        dest.writeInt(level);
        dest.writeInt(step);
        dest.writeByte((byte) (paused ? 1 : 0));
        dest.writeInt(capacity);
        dest.writeInt(offset);
        dest.writeByte((byte) (ready ? 1 : 0));
        dest.writeInt(anchor);
        dest.writeString(label);
        dest.writeInt(rate);
        dest.writeInt(timeout);
        dest.writeInt(mode);
        dest.writeByte((byte) (sticky ? 1 : 0));
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static CREATOR by name to unparcel a StatusParcel.
     */
    public static final Creator<StatusParcel> CREATOR = new Creator<StatusParcel>() {
        @Override
        public StatusParcel createFromParcel(Parcel in) {
            return new StatusParcel(in);
        }

        @Override
        public StatusParcel[] newArray(int size) {
            return new StatusParcel[size];
        }
    };

    public int getStep() {
        return step;
    }

    public int getMode() {
        return mode;
    }

    public String getLabel() {
        return label;
    }

    public boolean isReady() {
        return ready;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Setters exist only for capacity, code, page, sticky, limit, ready and timeout. Other fields
     * are set directly, since they are public.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getLimit() {
        return limit;
    }

    public int getLevel() {
        return level;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isSticky() {
        return sticky;
    }

    public int getPage() {
        return page;
    }

    public int getRetries() {
        return retries;
    }

    public boolean isOnline() {
        return online;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getRate() {
        return rate;
    }
}

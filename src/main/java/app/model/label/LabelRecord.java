/*
 * Carries an id, a name, an optional list of entries, a count and a level, with value equality and
 * Parcel support. writeToParcel and RecordCreator.createFromParcel share one field order: long id,
 * string name, an int presence flag, then the list size and each entry, then count and level.
 * Changing one side without the other misaligns every later read. A null list comes back as null,
 * while an empty list comes back as an empty ArrayList.
 */
package app.model.label;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.base.common.ui.model.label.step.padding.LabelRecordEntry;

public final class LabelRecord implements Parcelable {
    public long id;
    public String name;
    public List<? extends LabelRecordEntry> entries;
    public int count;
    public int level;

    /**
     * The list is stored by reference, so later changes to the caller's list show through this
     * record.
     */
    public LabelRecord(long id, String name, List<? extends LabelRecordEntry> entries, int count, int level) {
        this.id = id;
        this.name = name;
        this.entries = entries;
        this.count = count;
        this.level = level;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getLevel() {
        return this.level;
    }

    public final List<LabelRecordEntry> getEntries() {
        // The unchecked cast only changes the generic type; the same list object is returned,
        // possibly null.
        return (List<LabelRecordEntry>)this.entries;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value.
    public LabelRecord(long id, String name, List entries, int count, int level, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives id 0 and name "", with count and level taken from the arguments;
        // entries is passed through unchanged whatever the mask.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, entries, (mask & 8) != 0 ? 0 : count, (mask & 16) != 0 ? 0 : level);
    }

    public static final class RecordCreator implements Parcelable.Creator<LabelRecord> {

        @Override
        public final LabelRecord createFromParcel(Parcel source) {
            long id = source.readLong();
            String name = source.readString();
            ArrayList entries = null;
            // A zero flag means the writer had a null list, so entries stays null and no size is
            // read.
            if (source.readInt() != 0) {
                int size = source.readInt();
                entries = new ArrayList<>(size);
                // Each element is read back with readSerializable, so every LabelRecordEntry written must be
                // Serializable for the round trip to work.
                for (int i = 0; i != size; ++i) {
                    entries.add(source.readSerializable());
                }
            }
            int count = source.readInt();
            int level = source.readInt();
            return new LabelRecord(
                    id,
                    name,
                    entries,
                    count,
                    level
            );
        }

        @Override
        public final LabelRecord[] newArray(int size) {
            return new LabelRecord[size];
        }
    }

    public static final Parcelable.Creator<LabelRecord> CREATOR = new RecordCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LabelRecord)) {
                return false;
            } else {
                LabelRecord record = (LabelRecord)other;
                // Fields are compared in declaration order; name and entries go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (this.id != record.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, record.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.entries, record.entries)) {
                    return false;
                } else if (this.count != record.count) {
                    return false;
                } else {
                    return this.level == record.level;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines id, name, entries, count and level with multiplier 31, a null list adding 0;
        // e.g. id 0, null entries, count 2, level 3 gives ((name hash * 31) * 31 + 2) * 31 + 3.
        int result = (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        List list = this.entries;
        return ((result + (list == null ? 0 : list.hashCode())) * 31 + this.count) * 31 + this.level;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("NQ9UJQEAHlwWDBUPXjofGEJaNBkEDVYnFCgOBA==") + this.id + StringDecoder.decode("TUpaNBkEDVYnFC8LVDBQ") + this.name + StringDecoder.decode("TUpNMAARBlghCBJX") + this.entries + StringDecoder.decode("TUpQIQgMLFAhOggOTT1Q") + this.count + StringDecoder.decode("TUpQIQgMLFAhJQQDXj0ZXA==") + this.level + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        // The flag lets the reader tell a null list from an empty one; for two entries the stream
        // holds 1, 2, then both serialized entries.
        if (entries == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(entries.size());
            for (Serializable entry : entries) {
                dest.writeSerializable(entry);
            }
        }

        dest.writeInt(count);
        dest.writeInt(level);
    }
}

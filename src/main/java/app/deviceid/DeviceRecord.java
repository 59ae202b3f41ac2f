/*
 * Serializes a snapshot of SDK, install and device details into a FlatBuffers byte array, tagged
 * as record type 7. The constructor registers the record with BaseRecord under the "AC" tag and
 * the given sender. build() gathers values from BaseRecord helpers, DeviceIds, DeviceFlags and
 * android.os.Build, then passes every offset and scalar to one createRecord call that writes the
 * root table.
 */
package app.deviceid;

import android.content.Context;
import android.os.Build;

import app.cache.update.core.VersionChecker;
import app.device.CoreSdk;
import app.device.base.cache.DeviceFlags;
import app.device2.DeviceIds;
import app.encoding.buffers.FlatBufferUtil;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.IOException;

/**
 * DeviceRecord builds device context snapshot.
 */
public final class DeviceRecord extends BaseRecord {

    public DeviceRecord(Context ctx, VersionChecker sender) {
        super(ctx, "AC", sender);
    }

    @Override
    public byte type() {
        return 7;
    }

    @Override
    public byte[] build() throws IOException {
        // FlatBuffers requires every string and vector to be written before the table that refers
        // to it, so all offsets are collected first and the root table is built last.
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int data = startRecord(builder);
        short recordType = getRecordType();
        int typePos = addType(builder);
        int stamp1 = addField1(builder);
        int docId = CoreSdk.getSdkVersion();
        int stamp2 = addFieldA(builder);
        long install = DeviceIds.getInstallTime(getContext());
        long update = DeviceIds.getLastUpdateTime(getContext());
        int[] buckets = addArray(builder);
        // When the helper returns null, offset 0 is passed in place of a vector.
        int bucketsPos = buckets != null ? AnalyticsListenerAdapterKt.createIntVector(builder, buckets) : 0;
        byte deviceFlag = DeviceFlags.getFlag(getContext());
        int brandPos = builder.createString(Build.BRAND);
        int manufPos = builder.createString(Build.MANUFACTURER);
        int modelPos = builder.createString(Build.MODEL);
        int regionPos = builder.createString("");
        int flags = addStamp(builder);
        int sessionPos = addList(builder);
        int extraPos = addFlags(builder);
        int detailsPos = addDetails(builder);
        // The argument order must match the createRecord signature exactly. Many of these are ints
        // or longs, so two swapped arguments would still compile and write wrong fields.
        int root = PhotoPagerAdapter.createRecord(builder, data, System.currentTimeMillis(), recordType, flags, typePos, stamp1, docId, stamp2,
                install, update, bucketsPos, sessionPos, Build.VERSION.SDK_INT, deviceFlag, extraPos, detailsPos,
                brandPos, manufPos, modelPos, regionPos);
        // finish marks root as the buffer's root table; the buffer is only readable as a record
        // after this call.
        builder.finish(root);
        return FlatBufferUtil.sizedByteArray(builder);
    }
}

/*
 * Builds a stored row of key, masked payload, type, update time and encoded name, packed as
 * ContentValues. One constructor builds the row from a DeviceIdSource and a name, and the other
 * copies it from a CacheSource. The payload is XORed with a single byte before storage, and
 * decodeXor reverses that. IdPair carries two strings across a Parcel.
 */
package app.deviceid;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.Charsets;

public final class CacheEntry {
    public static final XorCodec CODEC = new XorCodec();
    public String _id = "";
    public String value = "";
    public String payload = "";
    public int type;
    public long updateTime;

    public CacheEntry(DeviceIdSource source, String name, long updateTime) {
        // The key is the source prefix plus the name, and the payload is the source code written
        // in decimal. For example, prefix "p_", name "x" and code 7 give value "p_x" and payload
        // "7". The type is always 0 here.
        String id = source.getPrefix() + name;
        this.value = id;
        int code = source.getCode();
        this.payload = String.valueOf(code);
        this.type = 0;
        this.updateTime = updateTime;
        this._id = name;
    }

    /**
     * The second argument becomes _id and the third becomes updateTime. The other fields come
     * straight from the CacheSource.
     */
    public CacheEntry(CacheSource cacheSource, String accessPolicy, long receiveTime) {
        this.value = cacheSource.getValue();
        this.payload = cacheSource.getPayload();
        this.type = cacheSource.getType();
        this.updateTime = receiveTime;
        this._id = accessPolicy;
    }

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("k", value);
        // The payload's UTF-8 bytes are masked in place before being stored under "v". Reading
        // them back needs decodeXor.
        final byte[] ver = payload.getBytes(Charsets.UTF_8);
        XorCodec.xorInPlace(ver);
        values.put("v", ver);
        values.put("a", type);
        values.put("ut", updateTime);
        // The name is stored under "m_n" as bytes encoded by StringUtils.Codec, not as plain text.
        byte[] segments = StringUtils.Codec.encode(_id);
        values.put("m_n", segments);
        return values;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    // Single-byte XOR used to mask the stored payload bytes.
    public static final class XorCodec {

        /**
         * This modifies the passed array and returns that same array. Applying it twice restores
         * the input: 0x41 becomes 0x39, and 0x39 becomes 0x41 again.
         */
        public static byte[] xorInPlace(byte[] data) {
            final int len = data.length;
            for (int i = 0; i < len; i++) {
                data[i] ^= 0x78;
            }
            return data;
        }

        /**
         * The caller's array is unmasked in place before it is turned into a UTF-8 string.
         */
        public static String decodeXor(byte[] rv) {
            final byte[] ver = xorInPlace(rv);
            return new String(ver, Charsets.UTF_8);
        }
    }

    public static final class IdPair implements Parcelable {
        public static final IdPairCreator CREATOR = new IdPairCreator();
        public final String first;
        public final String second;

        public IdPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        /**
         * The fields are read in the same order writeToParcel writes them, first and then second.
         * Swapping either side would swap the two values.
         */
        public IdPair(Parcel in) {
            this.first = in.readString();
            this.second = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel in, int flags) {
            in.writeString(first);
            in.writeString(second);
        }

        /**
         * This creator rebuilds an IdPair from a Parcel and makes typed arrays for Parcel array
         * reads.
         */
        public static final class IdPairCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel in) {
                return new IdPair(in);
            }

            @Override
            public Object[] newArray(int size) {
                return new IdPair[size];
            }
        }
    }
}

package app.cache.model4;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class EquityBundle {

    @SerializedName("mTimeBasedEquity")
    public EquityEntry mTimeBasedEquity;

    @SerializedName("mWhiteBasedEquity")
    public UserEquityRecord mWhiteBasedEquity;

    @SerializedName("mFrequencyBasedEquity")
    public EquityEntry2 mFrequencyBasedEquity;

    // Decoded when the class loads; the results are not used
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public String toString() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(""), String.valueOf(mTimeBasedEquity));
            obj.put(StringDecoder.decode(""), String.valueOf(mFrequencyBasedEquity));
            obj.put(StringDecoder.decode(""), String.valueOf(mWhiteBasedEquity));
            String jsonString = obj.toString();
            Intrinsics.checkNotNullExpressionValue(jsonString, StringDecoder.decode(""));
            return jsonString;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void setFrequencyBasedEquity(EquityEntry2 equityEntry2) {
        mFrequencyBasedEquity = equityEntry2;
    }

    public final EquityEntry2 getFrequencyBasedEquity() {
        return mFrequencyBasedEquity;
    }

    public final void setWhiteBasedEquity(UserEquityRecord record) {
        mWhiteBasedEquity = record;
    }

    public final UserEquityRecord getWhiteBasedEquity() {
        return mWhiteBasedEquity;
    }

    public final void setTimeBasedEquity(EquityEntry equityEntry) {
        this.mTimeBasedEquity = equityEntry;
    }

    public final EquityEntry getTimeBasedEquity() {
        return mTimeBasedEquity;
    }

    public final String toJsonString() {
        return this.toString();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.ads.extras;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.MoreObjects;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ReportInfo {
    @NonNull
    public final String name;
    @NonNull
    public final Integer code;

    public ReportInfo(@NonNull String value, @NonNull Integer value2) {
        name = value;
        code = value2;
    }

    @Override
    @NonNull
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        String value = this.name;
        stringHelper.add(StringDecoder.decode(""), value);
        Integer value2 = this.code;
        stringHelper.add(StringDecoder.decode(""), value2);

        return stringHelper.toString();
    }

    @NonNull
    public Integer getCode() {
        return this.code;
    }

    @NonNull
    public String getName() {
        return this.name;
    }
}

package app.ads.extras;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;

import app.support.util.ArrayUtils;
import app.support.util.DateUtils;
import app.device.CoreSdk;
import app.remote.prefs.PrefsClient;
import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ValueFilter<T> extends BaseAdapter<ReportInfo, T> {

    // If null or empty, no value matches
    @Nullable
    public final Collection<String> allowedValues;

    public ValueFilter(@Nullable Collection<String> allowedValues) {
        this.allowedValues = allowedValues;
    }

    @NonNull
    public static ValueFilter<Integer> timeWindowFilter() {
        Optional<Collection<String>> whitelist = WhitelistHolder.loadWhitelist();
        return new TimeWindowFilter(whitelist.orNull());
    }

    @NonNull
    public static ValueFilter<Integer> countFilter() {
        Optional<Collection<String>> whitelist = WhitelistHolder.loadWhitelist();
        return new CountFilter(whitelist.orNull());
    }

    @Override
    public boolean matches(@NonNull ReportInfo extras) {
        return allowedValues != null && !allowedValues.isEmpty() && allowedValues.contains(extras.getValue());
    }

    public static class WhitelistHolder {

        public static final String whitelistKey = StringDecoder.decode("");
        public static final String valueKey = StringDecoder.decode("");

        @NonNull
        public static Optional<Collection<String>> loadWhitelist() {

            String whitelist = CoreSdk.getString(whitelistKey, valueKey, null);
            if (Strings.isNullOrEmpty(whitelist)) {
                return Optional.absent();
            }

            if (whitelist.contains(StringDecoder.decode(""))) {
                String[] values = whitelist.split(StringDecoder.decode(""));
                if (ArrayUtils.isEmpty(values)) {
                    return Optional.absent();
                }
                return Optional.of(Collections2.filter(Lists.newArrayList(values),
                        Predicates.not(Strings::isNullOrEmpty)));
            }
            return Optional.of(Lists.<String>newArrayList(whitelist));
        }
    }

    public static class CounterPrefs {
        public final static String prefsFileName = StringDecoder.decode("");
        public final static String countKey = StringDecoder.decode("");
        public final static String timestampKey = StringDecoder.decode("");
        public final static String windowKey = StringDecoder.decode("");

        public static void setCount(int count) {
            PrefsClient.setInt(CoreSdk.getContext(), prefsFileName, countKey, count);
        }

        public static int getCount() {
            return PrefsClient.getInt(CoreSdk.getContext(), prefsFileName, countKey, 0);
        }

        public static void setTimestamp(long timestamp) {
            PrefsClient.setLong(CoreSdk.getContext(), prefsFileName, timestampKey, timestamp);
        }

        public static void setWindowCount(int count) {
            PrefsClient.setInt(CoreSdk.getContext(), prefsFileName, windowKey, count);
        }

        public static long getTimestamp() {
            return PrefsClient.getLong(CoreSdk.getContext(), prefsFileName, timestampKey, 0L);
        }

        public static int getWindowCount() {
            return PrefsClient.getInt(CoreSdk.getContext(), prefsFileName, windowKey, 0);
        }
    }

    public static class CountFilter extends ValueFilter<Integer> {
        static {
            // Decoded at class load; the result is not used
            StringDecoder.decode("");
        }

        @NonNull
        @Override
        public Optional<Integer> evaluate(@NonNull ReportInfo target) {
            int count = CounterPrefs.getWindowCount();
            int result = count + target.getAmount();
            CounterPrefs.setWindowCount(result);
            return Optional.of(result);
        }

        public CountFilter(@Nullable Collection<String> allowedValues) {
            super(allowedValues);
        }
    }

    public static class TimeWindowFilter extends ValueFilter<Integer> {
        static {
            // Decoded at class load; the result is not used
            StringDecoder.decode("");
        }

        @NonNull
        @Override
        public Optional<Integer> evaluate(@NonNull ReportInfo target) {

            long now = System.currentTimeMillis();
            long lastTime = CounterPrefs.getTimestamp();

            // Start a new total when the last update was on another day
            if (!DateUtils.isSameDay(new Date(now), new Date(lastTime))) {
                CounterPrefs.setCount(0);
            }

            int count = CounterPrefs.getCount();
            int result = count + target.getAmount();

            CounterPrefs.setCount(result);
            CounterPrefs.setTimestamp(now);

            return Optional.of(result);
        }

        public TimeWindowFilter(@Nullable Collection<String> allowedValues) {
            super(allowedValues);
        }
    }
}

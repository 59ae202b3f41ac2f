package app.cache.core.rank;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;

import java.util.List;
import java.util.Map;

import app.cache.model.Limits;
import app.cache.model.RangeConfig;
import app.cache.model.RankRecord;
import app.cache.model.RecordList;
import app.support.util.IterableUtils;
import app.device.core.AppContextHolder;
import app.remote.prefs.PrefsClient;

import app.base.common.StringDecoder;

/**
 * Matches recorded values against configured ranges and keeps the resulting
 * records in preferences.
 */
public final class ApiException {

    public static final Object LOCK;
    @Nullable
    public volatile Map<String, List<Range<Double>>> ranges;
    @Nullable
    public volatile Map<String, Map<Range<Integer>, String>> values;

    static {
        StringDecoder.decode("");
        LOCK = new Object();
    }

    public ApiException() {}

    public static ApiException getInstance() {
        return ApiException.Analytics.getInstance();
    }

    public int getCurrentCount() {
        final Optional<RecordList> recordListOptional = Store.load();
        if (recordListOptional.isPresent()) {
            final RecordList recordList = recordListOptional.get();
            RankRecord primary = null;
            int count = 0;
            for (final RankRecord record : recordList) {
                if (record.isPrimary()) {
                    if (count == 0) {
                        count = 1;
                        primary = record;
                    } else {
                        throw new IllegalArgumentException(StringDecoder.decode(""));
                    }
                }
            }

            if (count == 0) {
                return 0;
            } else {
                return primary.getCount();
            }
        } else {
            return 0;
        }
    }

    @NonNull
    public Optional<Limits> findLimits(@NonNull Map<String, List<Range<Double>>> ranges, @NonNull String vendor, double price) {
        final List<Range<Double>> vendorRanges = ranges.get(vendor);
        if (vendorRanges == null) {
            return Optional.absent();
        }

        final int index = Iterables.indexOf(vendorRanges, range -> range.contains(price));
        if (index == -1) {
            return Optional.absent();
        }
        final int total = vendorRanges.size();
        final int n = total - index;
        final float percent = n * 1.0f / total;

        return Optional.of(new Limits(total, n, (int) Math.floor(percent * 100)));
    }

    @NonNull
    public Optional<String> resolveValue(@Nullable String key) {
        if (values == null) {
            values = RangeConfig.loadValues().orNull();
        }

        if (Strings.isNullOrEmpty(key)) {
            return Optional.absent();
        }

        if (values != null) {
            final Map<Range<Integer>, String> map = values.get(key);
            if (map != null && !map.isEmpty()) {
                final int count = getCurrentCount();
                final Optional<Range<Integer>> optional =
                        Iterables.tryFind(map.keySet(), range -> range.contains(count));
                if (optional.isPresent()) {
                    final String value = map.get(optional.get());
                    if (Strings.isNullOrEmpty(value)) {
                        return Optional.absent();
                    }

                    return Optional.of(value);
                } else {
                    return Optional.absent();
                }
            } else {
                return Optional.absent();
            }
        } else {
            return Optional.absent();
        }
    }

    public void record(@NonNull String vendor, double price) {
        loadRanges();
        final Map<String, List<Range<Double>>> ranges;
        synchronized (LOCK) {
            ranges = this.ranges;
        }

        if (ranges != null && !ranges.isEmpty()) {
            final Optional<Limits> optional = findLimits(ranges, vendor, price);
            if (optional.isPresent()) {
                final Limits limits = optional.get();
                final Optional<RecordList> optionalRecordList = Store.load();

                if (!optionalRecordList.isPresent()) {
                    Store.add(limits.newRecord(true, price, vendor));
                } else {
                    final RecordList recordList = optionalRecordList.get();

                    final int requiredCount = RangeConfig.getRequiredCount();

                    if (requiredCount == 1) {
                        Store.add(limits.newRecord(true, price, vendor));
                    } else {
                        final RankRecord primary =
                                IterableUtils.find(recordList, RankRecord::isPrimary);
                        final int primaryIndex = recordList.indexOf(primary);
                        if (primaryIndex == recordList.size() - 1) {
                            Store.add(limits.newRecord(false, price, vendor));
                        } else {
                            final List<RankRecord> subList =
                                    recordList.subList(primaryIndex + 1, recordList.size());
                            Preconditions.checkState(subList.size() >= 1);
                            if (subList.size() < requiredCount - 1) {
                                Store.add(limits.newRecord(false, price, vendor));
                            } else {
                                final List<RankRecord> finalSubList =
                                        subList.subList(subList.size() - (requiredCount - 1), subList.size());
                                Preconditions.checkState(finalSubList.size() + 1 == requiredCount);
                                final List<RankRecord> temp = Lists.newArrayListWithCapacity(requiredCount);
                                temp.addAll(finalSubList);
                                temp.add(limits.newRecord(false, price, vendor));

                                // When all recent records lie on one side of the primary, the extreme one becomes the new primary
                                final boolean primaryFound = Iterables.all(temp, r -> r.getCount() > primary.getCount());
                                if (primaryFound) {
                                    final RankRecord min = new Ordering<RankRecord>() {
                                        @Override
                                        public int compare(@Nullable RankRecord left, @Nullable RankRecord right) {
                                            return left.getCount().compareTo(right.getCount());
                                        }
                                    }.min(temp);
                                    final RankRecord clone = min.clone();
                                    clone.setPrimary(true);
                                    Store.add(clone);
                                } else if (Iterables.all(temp, r -> r.getCount() < primary.getCount())) {
                                    final RankRecord max = new Ordering<RankRecord>() {
                                        @Override
                                        public int compare(@Nullable RankRecord left, @Nullable RankRecord right) {
                                            return left.getCount().compareTo(right.getCount());
                                        }
                                    }.max(temp);
                                    final RankRecord clone = max.clone();
                                    clone.setPrimary(true);
                                    Store.add(clone);
                                } else {
                                    Store.add(limits.newRecord(false, price, vendor));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @AnyThread
    public void loadRanges() {
        synchronized (LOCK) {
            if (ranges == null) {
                ranges = RangeConfig.loadDoubleRanges().orNull();
            }
        }
    }

    public static final class Analytics {

        public static final ApiException INSTANCE;

        static {
            INSTANCE = new ApiException();
        }

        public static ApiException getInstance() {
            return INSTANCE;
        }
    }

    public static class Store {
        public static final String PREFS_KEY =
                StringDecoder.decode("");
        public static final String LIST_KEY =
                StringDecoder.decode("");

        public static void putValue(@NonNull String key, @Nullable String value) {
            PrefsClient.putString(AppContextHolder.getContext(), PREFS_KEY, key, value);
        }

        public static void add(@NonNull RankRecord record) {
            final Optional<RecordList> optional = load();
            RecordList list;
            if (optional.isPresent()) {
                list = optional.get();
            } else {
                list = new RecordList();
            }

            if (record.isPrimary() && !list.isEmpty()) {
                list.clear();
            }
            list.add(record);
            final Optional<String> json = list.toJson();
            if (json.isPresent()) {
                putValue(LIST_KEY, json.get());
            }
        }

        public static void remove(@NonNull String key) {
            PrefsClient.remove(AppContextHolder.getContext(), PREFS_KEY, key);
        }

        @NonNull
        public static Optional<RecordList> load() {
            final Optional<String> optional = readString(LIST_KEY);

            if (optional.isPresent()) {
                final Optional<RecordList> list = RecordList.parse(optional.get());
                if (!list.isPresent()) {
                    remove(LIST_KEY);
                }

                return list;
            } else {
                return Optional.absent();
            }
        }

        @NonNull
        public static Optional<String> readString(@NonNull String key) {
            final String value = PrefsClient.getString(AppContextHolder.getContext(), PREFS_KEY, key, null);
            if (Strings.isNullOrEmpty(value)) {
                return Optional.absent();
            } else {
                return Optional.of(value);
            }
        }
    }
}

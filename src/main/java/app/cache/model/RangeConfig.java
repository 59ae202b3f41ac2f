package app.cache.model;

import androidx.annotation.NonNull;

import com.google.common.base.Functions;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.update.CloudStorage;
import app.analytics.params.ReportPayloadParams;
import app.support.util.NumberParser;
import app.base.common.StringDecoder;

public final class RangeConfig {

    public static final String rangesJsonKey = StringDecoder.decode("");

    public static final String versionKey = StringDecoder.decode("");
    public static final Integer defaultVersion = 2;

    @NonNull
    public static Optional<Map<String, Map<Range<Integer>, String>>> loadRanges() {
        File file = CloudStorage.getFile(StringDecoder.decode(""));
        if (file == null || !file.exists() || !file.isFile()) {
            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
            payloadBuilder.setCategory(StringDecoder.decode(""));
            payloadBuilder.setSource(StringDecoder.decode(""));
            payloadBuilder.setSeverity(StringDecoder.decode(""));
            payloadBuilder.setDescription(StringDecoder.decode(""));
            payloadBuilder.build().report();
            return Optional.absent();
        }

        try (final InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file))) {
            final StringWriter writer = new StringWriter();
            char[] buf = new char[8 * 1024];
            int len = streamReader.read(buf);
            while (len >= 0) {
                writer.write(buf, 0, len);
                len = streamReader.read(buf);
            }

            String fileString = writer.toString();
            JSONObject wholeJSON;
            try {
                wholeJSON = new JSONObject(fileString);
            } catch (JSONException e) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.setError(e.getMessage());
                payloadBuilder.build().report();
                return Optional.absent();
            }

            @SuppressWarnings("unchecked")
            final Iterator<String> rawNames = wholeJSON.keys();
            if (rawNames == null) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }
            Collection<String> names = Collections2.filter(Lists.newArrayList(rawNames), Predicates.not(Strings::isNullOrEmpty));
            final int namesSize = names.size();
            if (namesSize == 0) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }
            final ImmutableListMultimap<String, String> allNames = Multimaps.index(names, Functions.identity());
            for (String name : allNames.keys()) {
                final int numberOfOccurrences = allNames.get(name).size();
                if (numberOfOccurrences > 1) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setCount(numberOfOccurrences);
                    payloadBuilder.build().report();
                }
            }

            // create initial mapping
            final Map<String, Map<Range<Integer>, String>> ranges = Maps.newHashMapWithExpectedSize(namesSize);

            // map object keys to ranges
            for (String name : names) {
                final JSONObject variationJSON = wholeJSON.optJSONObject(name);
                if (variationJSON == null) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.build().report();
                    continue;
                }

                @SuppressWarnings("unchecked")
                final Iterator<String> rangeKeys = variationJSON.keys();
                if (rangeKeys == null) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.build().report();
                    continue;
                }
                final Collection<String> rangeIndices =
                        Collections2.filter(Lists.newArrayList(rangeKeys), Predicates.not(Strings::isNullOrEmpty));
                final int rangeIndicesSize = rangeIndices.size();
                if (rangeIndicesSize == 0) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.build().report();
                    continue;
                }

                final ImmutableListMultimap<String, String> allRangeIndices = Multimaps.index(rangeIndices, Functions.identity());
                for (String rangeIndex : allRangeIndices.keys()) {
                    final int numberOfOccurrences = allRangeIndices.get(rangeIndex).size();
                    if (numberOfOccurrences > 1) {
                        final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                        payloadBuilder.setCategory(StringDecoder.decode(""));
                        payloadBuilder.setSource(StringDecoder.decode(""));
                        payloadBuilder.setSeverity(StringDecoder.decode(""));
                        payloadBuilder.setDescription(StringDecoder.decode(""));
                        payloadBuilder.setName(name);
                        payloadBuilder.setValue(rangeIndex);
                        payloadBuilder.setCount(numberOfOccurrences);
                        payloadBuilder.build().report();
                    }
                }

                final List<Integer> intRangeIndices = Lists.newArrayList(Collections2.filter(
                        Collections2.transform(rangeIndices, rangeIndex -> {
                            final Optional<Integer> rangeIndexOptional = NumberParser.parseInt(rangeIndex);
                            if (rangeIndexOptional.isPresent()) {
                                return rangeIndexOptional.get();
                            }
                            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                            payloadBuilder.setCategory(StringDecoder.decode(""));
                            payloadBuilder.setSource(StringDecoder.decode(""));
                            payloadBuilder.setSeverity(StringDecoder.decode(""));
                            payloadBuilder.setName(name);
                            payloadBuilder.setValue(rangeIndex);
                            payloadBuilder.setDescription(StringDecoder.decode(""));
                            payloadBuilder.build().report();
                            return null;
                        }),
                        Predicates.notNull()));

                // highest lower bound first, so each range ends where the previous one starts
                Collections.sort(intRangeIndices, Ordering.natural().reverse());

                final Map<Range<Integer>, String> variationMap = Maps.newHashMapWithExpectedSize(rangeIndicesSize);
                Range<Integer> range;
                Integer limit = null;
                for (int lower : intRangeIndices) {
                    String lowerString = String.valueOf(lower);
                    final String variation = variationJSON.optString(lowerString);
                    if (Strings.isNullOrEmpty(variation)) {
                        final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                        payloadBuilder.setCategory(StringDecoder.decode(""));
                        payloadBuilder.setSource(StringDecoder.decode(""));
                        payloadBuilder.setSeverity(StringDecoder.decode(""));
                        payloadBuilder.setName(name);
                        payloadBuilder.setValue(lowerString);
                        payloadBuilder.setDescription(StringDecoder.decode(""));
                        payloadBuilder.build().report();
                        continue;
                    }

                    range = limit == null ? Range.atLeast(lower) : Range.closedOpen(lower, limit);

                    if (range.isEmpty()) {
                        final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                        payloadBuilder.setCategory(StringDecoder.decode(""));
                        payloadBuilder.setSource(StringDecoder.decode(""));
                        payloadBuilder.setSeverity(StringDecoder.decode(""));
                        payloadBuilder.setName(name);
                        payloadBuilder.setDescription(StringDecoder.decode(""));
                        payloadBuilder.setValue(range.toString());
                        payloadBuilder.build().report();
                        continue;
                    }

                    limit = lower;
                    variationMap.put(range, variation);
                }

                // don't allow variations with no ranges
                if (variationMap.isEmpty()) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.build().report();
                    continue;
                }

                ranges.put(name, variationMap);
            }

            // don't allow variation maps with no variations
            if (ranges.isEmpty()) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }

            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
            payloadBuilder.setCategory(StringDecoder.decode(""));
            payloadBuilder.setSource(StringDecoder.decode(""));
            payloadBuilder.setSeverity(String.valueOf(ranges.size()));
            payloadBuilder.build().report();
            return Optional.of(ranges);
        } catch (IOException e) {
            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
            payloadBuilder.setCategory(StringDecoder.decode(""));
            payloadBuilder.setSource(StringDecoder.decode(""));
            payloadBuilder.setSeverity(StringDecoder.decode(""));
            payloadBuilder.setDescription(StringDecoder.decode(""));
            payloadBuilder.setError(e.getMessage());
            payloadBuilder.build().report();
            return Optional.absent();
        }
    }

    @NonNull
    public static Optional<Map<String, List<Range<Double>>>> loadDoubleRanges() {
        final String wholeJSONText = CloudStorage.getString(rangesJsonKey, null);
        if (Strings.isNullOrEmpty(wholeJSONText)) {
            return Optional.absent();
        }

        try {
            final JSONObject wholeJSON = new JSONObject(wholeJSONText);

            @SuppressWarnings("unchecked")
            final Iterator<String> rawNames = wholeJSON.keys();
            if (rawNames == null) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }
            Collection<String> names = Collections2.filter(Lists.newArrayList(rawNames), Predicates.not(Strings::isNullOrEmpty));
            final int namesSize = names.size();
            if (namesSize == 0) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }
            final ImmutableListMultimap<String, String> allNames = Multimaps.index(names, Functions.identity());
            for (String name : allNames.keys()) {
                final int numberOfOccurrences = allNames.get(name).size();
                if (numberOfOccurrences > 1) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.setCount(numberOfOccurrences);
                    payloadBuilder.build().report();
                }
            }

            // create initial mapping
            final Map<String, List<Range<Double>>> ranges = Maps.newHashMapWithExpectedSize(namesSize);

            List<Double> sortedRangeLimits;
            List<Range<Double>> intervals;
            JSONArray rangeLimitsJSON;
            int rangeLimitsCount, i, listSize;
            Double limit, topLimit;
            Range<Double> interval;

            // map object keys to ranges
            for (String name : names) {
                rangeLimitsJSON = wholeJSON.optJSONArray(name);
                if (rangeLimitsJSON == null || (rangeLimitsCount = rangeLimitsJSON.length()) == 0) {
                    final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                    payloadBuilder.setCategory(StringDecoder.decode(""));
                    payloadBuilder.setSource(StringDecoder.decode(""));
                    payloadBuilder.setSeverity(StringDecoder.decode(""));
                    payloadBuilder.setDescription(StringDecoder.decode(""));
                    payloadBuilder.setName(name);
                    payloadBuilder.build().report();
                    continue;
                }

                intervals = Lists.newArrayListWithCapacity(rangeLimitsCount + 1);
                sortedRangeLimits = Lists.newArrayListWithExpectedSize(rangeLimitsCount);
                for (i = 0; i < rangeLimitsCount; i++) {
                    try {
                        sortedRangeLimits.add(rangeLimitsJSON.getDouble(i));
                    } catch (Exception e) {
                        final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                        payloadBuilder.setCategory(StringDecoder.decode(""));
                        payloadBuilder.setSource(StringDecoder.decode(""));
                        payloadBuilder.setSeverity(StringDecoder.decode(""));
                        payloadBuilder.setName(name);
                        payloadBuilder.setError(e.getMessage());
                        payloadBuilder.setDescription(StringDecoder.decode(""));
                        payloadBuilder.build().report();
                        continue;
                    }
                }


                // highest limit first; the limits split the line into adjacent intervals
                Collections.sort(sortedRangeLimits, Ordering.natural().reverse());

                topLimit = null;
                for (i = 0, listSize = sortedRangeLimits.size(); i < listSize; i++) {
                    limit = sortedRangeLimits.get(i);

                    if (topLimit == null) {
                        intervals.add(Range.atLeast(limit));
                    } else {
                        interval = Range.closedOpen(limit, topLimit);
                        if (interval.isEmpty()) {
                            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                            payloadBuilder.setCategory(StringDecoder.decode(""));
                            payloadBuilder.setSource(StringDecoder.decode(""));
                            payloadBuilder.setSeverity(StringDecoder.decode(""));
                            payloadBuilder.setName(name);
                            payloadBuilder.setDescription(StringDecoder.decode(""));
                            payloadBuilder.setValue(interval.toString());
                            payloadBuilder.build().report();
                            intervals = null;
                            break;
                        }
                        intervals.add(interval);
                    }

                    if (i == listSize - 1) {
                        intervals.add(Range.lessThan(limit));
                    }

                    topLimit = limit;
                }
                if (intervals == null || intervals.isEmpty()) {
                    continue;
                }

                ranges.put(name, intervals);
            }

            // don't allow variation maps with no variations
            if (ranges.isEmpty()) {
                final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
                payloadBuilder.setCategory(StringDecoder.decode(""));
                payloadBuilder.setSource(StringDecoder.decode(""));
                payloadBuilder.setSeverity(StringDecoder.decode(""));
                payloadBuilder.setDescription(StringDecoder.decode(""));
                payloadBuilder.build().report();
                return Optional.absent();
            }

            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
            payloadBuilder.setCategory(StringDecoder.decode(""));
            payloadBuilder.setSource(StringDecoder.decode(""));
            payloadBuilder.setSeverity(String.valueOf(ranges.size()));
            payloadBuilder.build().report();
            return Optional.of(ranges);
        } catch (Exception e) {
            final ReportPayloadParams payloadBuilder = new ReportPayloadParams();
            payloadBuilder.setCategory(StringDecoder.decode(""));
            payloadBuilder.setSource(StringDecoder.decode(""));
            payloadBuilder.setSeverity(StringDecoder.decode(""));
            payloadBuilder.setDetail(e.getMessage());
            payloadBuilder.build().report();
            return Optional.absent();
        }
    }

    @NonNull
    public static Integer getVersion() {
        final int version = CloudStorage.getInt(versionKey, -1);
        return version <= 0 ? defaultVersion : version;
    }
}

/*
 * Builds the share payload for age-grouped photos. createShareTask reads groups from
 * PhotoGroupStore and keeps only keys that contain a decoded marker and have a non-negative
 * leading number. It then picks a selected key: the exact "<age>岁" label first, then the result of
 * labelFor, then the first kept key. buildResult splits each group with the inherited
 * partitionItems into two maps plus an ordered key list on a Callback2. labelFor and its two
 * helpers sort an integer list in place and build labels by appending "岁".
 */
package app.age.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.main.feature.age.StringDecoder;
import app.base.core.common.data.local.model.PhotoGroupStore;
import app.cache.model3.PhotoEntry;
import app.main.feature.age.list.items.Callback2;

public class AgeSelector extends BlurItemMapper {
    /**
     * Chooses a label for an age next to the requested one, using the leading numbers of the group
     * keys. A non-empty age string goes through neighborLabel. An empty one falls back to
     * defaultAge.
     */
    public final String labelFor(
            Map<String, ? extends List<PhotoEntry>> ageGroups,
            String age,
            boolean previous,
            int defaultAge
    ) {
        // Keys are read in the map's iteration order. Two keys with the same leading number add
        // that number twice.
        ArrayList<Integer> ages = new ArrayList<Integer>();
        for (Object o : ageGroups.keySet()) {
            String key = (String)o;
            ages.add(NumberParseKt.parseLeadingInt(key));
        }
        if (age.length() > 0) {
            return ages.isEmpty() ? age + "岁" : this.neighborLabel(ages, NumberParseKt.parseInt(age), previous);
        } else if (ages.isEmpty()) {
            return defaultAge + "岁";
        } else {
            // nextLabel needs defaultAge to be in the list, so any other age goes through
            // neighborLabel, which inserts it first.
            return ages.contains(defaultAge)
                ? this.nextLabel(ages, defaultAge, previous)
                : this.neighborLabel(ages, defaultAge, previous);
        }
    }

    @Override
    public Callback2 createShareTask(
            String tag,
            String age,
            boolean flag,
            boolean previous,
            int defaultAge
    ) {
        Map<String, List<PhotoEntry>> ageGroups = PhotoGroupStore.INSTANCE.getGroups(app.base.core.common.data.local.model.PhotoGroupKeys.KEY);
        LinkedHashMap validGroups = new LinkedHashMap();
        // Keeps only entries whose key contains the decoded marker and starts with a non-negative number.
        for (Map.Entry<String, List<PhotoEntry>> entry : ageGroups.entrySet()) {
            boolean valid;
            if (kotlin.text.StringsKt.contains((CharSequence) entry.getKey(), StringDecoder.decode("hNi4"), false)
                    && NumberParseKt.parseLeadingInt((String)entry.getKey()) >= 0) {
                valid = true;
            } else {
                valid = false;
            }
            if (valid) {
                validGroups.put(entry.getKey(), entry.getValue());
            }
        }
        if (validGroups.isEmpty()) {
            return new Callback2();
        } else {
            // An empty age yields just "岁" here, which usually misses and falls through to
            // labelFor.
            String selected = age + "岁";
            if (!validGroups.isEmpty() && !validGroups.containsKey(selected)) {
                selected = this.labelFor(validGroups, age, previous, defaultAge);
            }
            // labelFor can return a label such as "3岁" that matches no key exactly. In that case
            // the first kept key is used, in store iteration order.
            if (!validGroups.isEmpty() && !validGroups.containsKey(selected)) {
                selected = (String)CollectionsKt.first(validGroups.keySet());
            }
            return this.buildResult((Map<String, ? extends List<PhotoEntry>>) validGroups, selected, flag);
        }
    }

    /**
     * keys lists every group whose entry list is non-null, even if both partitions are empty. ages
     * and items hold only the non-empty partitions.
     */
    public Callback2 buildResult(
            Map<String, ? extends List<PhotoEntry>> ageGroups,
            String selected,
            boolean flag
    ) {
        ArrayList<String> keys = new ArrayList<String>();
        LinkedHashMap ages = new LinkedHashMap();
        LinkedHashMap items = new LinkedHashMap();
        for (String key : ageGroups.keySet()) {
            List<PhotoEntry> entries = ageGroups.get(key);
            // A null entry list drops the key entirely, so it appears in none of the three
            // outputs.
            if(entries == null) continue;
            keys.add(key);
            // The first half of the pair goes to ages and the second half to items.
            Pair parts = this.partitionItems(entries, false);
            Collection firstPart = (Collection) parts.getFirst();
            boolean firstEmpty;
            if (firstPart != null && !firstPart.isEmpty()) {
                firstEmpty = false;
            } else {
                firstEmpty = true;
            }
            if (!firstEmpty) {
                ages.put(key, parts.getFirst());
            }
            Collection secondPart = (Collection) parts.getSecond();
            boolean secondEmpty;
            if (secondPart != null && !secondPart.isEmpty()) {
                secondEmpty = false;
            } else {
                secondEmpty = true;
            }
            if (!secondEmpty) {
                items.put(key, parts.getSecond());
            }
        }
        Callback2 result = new Callback2();
        result.setAges(ages);
        result.setItems(items);
        result.setKeys(keys);
        result.setSelected(selected);
        return result;
    }

    /**
     * Sorts ages in place and returns the adjacent entry, clamped at the ends. For example,
     * [3,1,5] with age 3 sorts to [1,3,5]. previous gives "1岁", otherwise "5岁". At either end it
     * returns that end's own value.
     */
    public final String nextLabel(ArrayList<Integer> ages, int age, boolean previous) {
        CollectionsKt.sort(ages);
        int index = ages.indexOf(age);
        if (previous) {
            return index > 0 ? ((Number)ages.get(index - 1)).intValue() + "岁" : ((Number)ages.get(0)).intValue() + "岁";
        } else {
            return index < ages.size() - 1
                ? ((Number)ages.get(index + 1)).intValue() + "岁"
                : ((Number)ages.get(ages.size() - 1)).intValue() + "岁";
        }
    }

    // Inserts the age into the sorted list and returns the label of an adjacent age.
    public final String neighborLabel(ArrayList<Integer> ages, int age, boolean previous) {
        // This mutates the caller's list. The list must be non-empty before the call, or get(1) or
        // get(size-2) will throw.
        ages.add(age);
        CollectionsKt.sort(ages);
        int index = ages.indexOf(age);
        // For example, [1,5] with age 3 becomes [1,3,5] at index 1, so previous gives "1岁" and
        // next gives "5岁". Age 6 becomes [1,5,6] at index 2, and next returns the entry before it,
        // "5岁". Age 0 with previous returns get(1), "1岁".
        return previous
            ? (
            index >= 1
                ? ((Number)ages.get(index - 1)).intValue() + "岁"
                : ((Number)ages.get(1)).intValue() + "岁"
        )
            : (
            index + 1 < ages.size() - 1
                ? ((Number)ages.get(index + 1)).intValue() + "岁"
                : (
                index == ages.size() - 1
                    ? ((Number)ages.get(ages.size() - 2)).intValue() + "岁"
                    : ((Number)ages.get(ages.size() - 1)).intValue() + "岁"
            )
        );
    }
}

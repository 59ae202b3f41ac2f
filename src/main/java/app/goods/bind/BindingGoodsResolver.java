package app.goods.bind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.analytics.events2.AccountSession;
import app.analytics.events3.LogUtil;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.cache.model4.EquityEntry2;
import app.cache.model4.UserEquityRecord;
import app.page.lifecycle.EquityBundleResolver;
import app.cache.update.CloudStorage;

public final class BindingGoodsResolver implements EquityBundleResolver {
    static {
        // Decoded once at class load; the result is discarded.
        StringDecoder.decode("");
    }

    public final EquityBundle resolveRecord(UserEquityRecord record, EquityBundle collected) {
        applyEquity(record, collected);
        if (record.getTimestamp() > 0L) {
            LogUtil.e(StringDecoder.decode("") + record.getKey(), null, 2, null);
            collected.setTimeBasedEquity(new EquityEntry(record.getId(), record.getKey(), record.getTimestamp(), record.getLocation()));
        }
        if (record.getCount() > 0) {
            LogUtil.e(StringDecoder.decode("") + record.getKey(), null, 2, null);
            collected.setFrequencyBasedEquity(new EquityEntry2(record.getId(), record.getKey(), record.getCount(), record.getFlag()));
        }
        return collected;
    }

    @Override
    public List<String> getNames() {
        List inputs = new ArrayList();
        String host = this.buildSourceKey();
        String sep = StringDecoder.decode("");
        String key = sep + host;
        Iterator iterator = StringsKt.split(host, new String[]{StringDecoder.decode("")},
                false, 0).iterator();
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            if (it.length() > 0) {
                inputs.add(it);
            }
        }
        return inputs;
    }

    public final void applyEquity(UserEquityRecord record, EquityBundle collected) {
        if (Intrinsics.areEqual(record.getKey(), StringDecoder.decode("")) || Intrinsics.areEqual(record.getKey(), StringDecoder.decode(""))) {
            LogUtil.e(StringDecoder.decode("") + record.getKey(), null, 2, null);
            if (collected.getWhiteBasedEquity() == null) {
                collected.setWhiteBasedEquity(record);
            } else {
                if (record.getTimestamp() > 0L) {
                    UserEquityRecord it = collected.getWhiteBasedEquity();
                    Intrinsics.checkNotNull(it);
                    it.setTimestamp(record.getTimestamp());
                }
                if (record.getCount() > 0) {
                    UserEquityRecord it = collected.getWhiteBasedEquity();
                    Intrinsics.checkNotNull(it);
                    it.setCount(record.getCount());
                }
            }
        }
    }

    public String buildSourceKey() {
        String uid = AccountSession.INSTANCE.getUserInfo().getToken();
        String sep = StringDecoder.decode("");
        String key = sep + uid;
        String stored = CloudStorage.instance.getString(StringDecoder.decode(""), uid);
        return stored != null ? stored : uid;
    }

    @Override
    public EquityBundle resolve(List<UserEquityRecord> records) {
        Intrinsics.checkNotNullParameter(records, StringDecoder.decode(""));
        EquityBundle collected = new EquityBundle();
        if (records.isEmpty()) {
            return collected;
        }
        List sourceKeys = this.getNames();
        if (!records.isEmpty() && records.size() == 1) {
            this.resolveRecord(records.get(0), collected);
        } else {
            Iterator<UserEquityRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                UserEquityRecord item = iterator.next();
                if (Intrinsics.areEqual(item.getKey(), StringDecoder.decode("")) || Intrinsics.areEqual(item.getKey(), StringDecoder.decode(""))) {
                    this.applyEquity(item, collected);
                    continue;
                }
                if (sourceKeys.contains(item.getKey())) {
                    this.resolveRecord(item, collected);
                }
                if (collected.getTimeBasedEquity() != null && collected.getFrequencyBasedEquity() != null && collected.getWhiteBasedEquity() != null) {
                    break;
                }
            }
            // Nothing matched the source keys: fall back to the first record.
            if (collected.getTimeBasedEquity() == null && collected.getFrequencyBasedEquity() == null && collected.getWhiteBasedEquity() == null) {
                this.resolveRecord(records.get(0), collected);
            }
        }
        LogUtil.e(StringDecoder.decode("") + collected.toJsonString(), null, 2, null);
        return collected;
    }
}

package app.json.batch;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ranges.RangesKt;

import app.base.common.StringDecoder2;
import app.config.remote3.ServerHostConfig;
import app.content.core.lib.data.entry.Companion;
import app.content.core.lib.feed.card.model.holder.ItemHolder;
import app.net.client.HttpApiClient;
import app.net.client.PageResult;
import app.media.core.lib.item.MediaItem2;

public final class BatchClient {

    public static long timestamp;

    public static final String BATCH_PATH = StringDecoder2.decode("");
    public static final BatchClient INSTANCE = new BatchClient();

    // Bit 0 of defaultsMask resets maxId to 0, bit 1 resets timelineType to null.
    public static PageResult fetchBatchDefault(
            BatchClient batchClient,
            long maxId,
            String timelineType,
            int defaultsMask,
            Object obj) {
        if ((defaultsMask & 1) != 0) {
            maxId = 0L;
        }
        if ((defaultsMask & 2) != 0) {
            timelineType = null;
        }
        return batchClient.fetchBatch(maxId, timelineType);
    }

    public static final long getTimestamp() {
        return timestamp;
    }

    public static final PageResult parse(BatchClient instance, Object obj) {
        return instance.parseResult(obj);
    }

    public final PageResult<Companion> parseResult(Object obj) {
        PageResult<Companion> result = new PageResult<>();
        ArrayList companions = new ArrayList();
        if (obj instanceof JSONObject) {
            JSONObject json = (JSONObject) obj;
            result.setMaxId(
                    json.optLong(StringDecoder2.decode(""), 0L));
            result.setMoreAvailable(
                    1 == json.optInt(StringDecoder2.decode(""), 0));
            timestamp = json.optLong(StringDecoder2.decode(""), 0L);
            long parentId =
                    json.optLong(
                            StringDecoder2.decode(
                                    ""),
                            0L);
            JSONArray items = json.optJSONArray(StringDecoder2.decode(""));
            if (items == null) {
                return result;
            }
            for (int index : RangesKt.until(0, items.length())) {
                JSONObject item = items.optJSONObject(index);
                if (item == null) {
                    continue;
                }
                int type = item.optInt(StringDecoder2.decode(""));
                if (type == 1) {
                    MediaItem2 media = new MediaItem2(item);
                    if (media.getType() == 1100000L) {
                        continue;
                    }
                    media.setTime(parentId);
                    companions.add(new Companion(type, media));
                } else {
                    if (type == 3) {
                        ItemHolder holder = parseHolder(item);
                        if (holder == null) {
                            continue;
                        }
                        holder.setId(String.valueOf(parentId));
                        companions.add(new Companion(type, holder));
                    }
                }
            }
        }
        result.setItems(companions);
        return result;
    }

    public final ItemHolder parseHolder(JSONObject obj) {
        JSONObject buttonObj = obj.optJSONObject(StringDecoder2.decode(""));
        if (buttonObj != null) {
            return new ItemHolder(
                    obj,
                    buttonObj.optInt(StringDecoder2.decode("")),
                    buttonObj.optString(StringDecoder2.decode("")));
        } else {
            return null;
        }
    }

    public final PageResult<Companion> fetchBatch(long maxId, String timelineType) {
        return HttpApiClient.post(
                        ServerHostConfig.getFallbackHost() + BATCH_PATH,
                        new BatchBody(maxId, timelineType),
                        ParseFunction.INSTANCE);
    }
}

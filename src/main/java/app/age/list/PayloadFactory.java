package app.age.list;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.core.net.entity.error.ApiException;
import app.lib.core.feature.data.AiEffectApiClient;
import app.net.client.PageResult;

/**
 * The AI effect server's request and parse object of the age / gender / cartoon pages. Its requests
 * are the effect client's ({@link AiEffectApiClient}, the same server calls under the names its result
 * page gives them): a picture goes up for the chosen options and the job's id comes back. Its parse
 * members read the server's answers (a job's id, its result pictures, the faces of a picture).
 * The static {@code X(factory, ..., mask, marker)} forms are the calls with their defaults, as the
 * callers make them.
 */
public final class PayloadFactory {
    public static final PayloadFactory INSTANCE = new PayloadFactory();
    public static final PayloadFactory instance = INSTANCE;

    private PayloadFactory() {
    }

    /** An effect over the picture for each option id; answers the job's id (the server's error is thrown). */
    public final String request(List<Integer> ids, String path, String extra, int type, boolean hd) {
        try {
            return AiEffectApiClient.INSTANCE.loadBitmap(ids, path, extra, type, hd);
        } catch (ApiException e) {
            throw PayloadFactory.<RuntimeException>sneakyThrow(e);
        }
    }

    public static String buildLabel(PayloadFactory factory, List<Integer> ids, String path, String extra,
                                    int type, boolean hd, int mask, Object marker) {
        return factory.request(ids, path, (mask & 4) != 0 ? null : extra, type, (mask & 16) != 0 ? false : hd);
    }

    public static String buildPayload(PayloadFactory factory, List<Integer> ids, String path, String extra,
                                      int type, boolean hd, int mask, Object marker) {
        return buildLabel(factory, ids, path, extra, type, hd, mask, marker);
    }

    /**
     * The share text of a result (BasePanel.displayTag): the page's title, the picture's path and
     * link, the effect's kind, its tags, the page's offset and the two flags, as one JSON object.
     */
    public final String build(String title, String path, String url, int type, String tags, String offset,
                              String descFlag, String selectedFlag) {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("path", path);
            json.put("url", url);
            json.put("type", type);
            json.put("tags", tags);
            json.put("offset", offset);
            json.put("desc", descFlag);
            json.put("selected", selectedFlag);
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }

    /**
     * The cartoon effect (CartoonFaceFilter.displayTag): the style option by its key over the
     * current photo (MagicConfig's), for the face of the given number; answers the job's id. Mask 4:
     * no extra.
     */
    public static String process(PayloadFactory factory, String optionKey, int face, String extra, int type,
                                 boolean hd, int mask, Object marker) {
        List<Integer> ids = new ArrayList<>();
        ids.add(Integer.parseInt(optionKey));
        ids.add(face);
        return buildLabel(factory, ids, MagicConfig.INSTANCE.currentPhoto, extra, type, hd, mask, marker);
    }

    /** The result pictures of a job, fetched when the call is run. */
    public final EffectCall<CacheKey> createRequest(String id, int type) {
        return new EffectCall<>(() -> AiEffectApiClient.INSTANCE.queryResult(id, type));
    }

    /** The faces of a picture, fetched when the call is run (mask 2: no extra). */
    public static EffectCall<PageLayout> request$default(PayloadFactory factory, String path, String extra,
                                                         boolean hd, int type, int mask, Object marker) {
        String sent = (mask & 2) != 0 ? null : extra;
        return new EffectCall<>(() -> AiEffectApiClient.INSTANCE.loadLayouts(path, sent, hd, type));
    }

    /** The faces of a picture, fetched when the call is run (the two-photo merge and the collage editor). */
    public final EffectCall<PageLayout> detectFaces(String path, String extra, boolean hd, int type) {
        return request$default(this, path, extra, hd, type, 0, null);
    }

    public final EffectCall<PageLayout> search(String path, String extra, boolean hd, int type) {
        return detectFaces(path, extra, hd, type);
    }

    /** The result pictures of two faces (their boxes) of a picture merged, fetched when the call is run. */
    public final EffectCall<CacheKey> requestFaces(String action, String count, String path, JSONArray faces, int type) {
        return new EffectCall<>(() -> AiEffectApiClient.INSTANCE.mergeFaces(action, count, path, faces, type));
    }

    /** The job's id in a server answer. */
    public static String fetchString(PayloadFactory factory, Object answer) {
        return json(answer).optString("id");
    }

    /** A job's result pictures. */
    public static PageResult<CacheKey> fetchCacheKey(PayloadFactory factory, Object answer) {
        JSONObject json = json(answer);
        return page(AiEffectApiClient.parseCacheKeys(json, json.optString("id")));
    }

    /** The age brackets of a job's results, one a result picture. */
    public static PageResult<AgeBracket> fetchAgeBracket(PayloadFactory factory, Object answer) {
        JSONArray items = json(answer).optJSONArray("items");
        List<AgeBracket> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            list.add(new AgeBracket(item.optString("id"), item.optString("key"), item.optString("title"),
                    item.optString("url")));
        }
        return page(list);
    }

    /** The faces found in a picture of the given size, one layout each. */
    public static PageResult<PageLayout> fetchPageLayout(PayloadFactory factory, Object answer, int width,
                                                         int height) {
        List<PageLayout> list = AiEffectApiClient.parseLayouts(json(answer));
        for (PageLayout layout : list) {
            layout.imageWidth = width;
            layout.height = height;
        }
        return page(list);
    }

    private static JSONObject json(Object answer) {
        if (answer instanceof JSONObject) {
            return (JSONObject) answer;
        }
        try {
            return new JSONObject(String.valueOf(answer));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T> PageResult<T> page(List<T> list) {
        PageResult<T> result = new PageResult<>();
        result.items = list;
        return result;
    }
}

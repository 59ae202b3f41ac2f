package app.lib.core.feature.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.age.list.Bounds;
import app.age.list.CacheKey;
import app.age.list.PageLayout;
import app.age.list.ShareContent;
import app.base.common.core.net.entity.error.ApiException;
import app.lib.core.feature.network.EffectItemsResult;
import app.sdk.core.config.ServerSettings;

/**
 * The client of the AI effect server (at the app's server address, see {@link ServerSettings}):
 * uploads a picture for an effect and answers the job's id, reads back the faces found in a
 * picture and a job's result pictures. A server answer with a code other than 0, or no answer,
 * is thrown as an {@link ApiException}.
 */
public final class AiEffectApiClient {
    public static final AiEffectApiClient INSTANCE = new AiEffectApiClient();
    public static final int TIMEOUT_MS = 30000;

    private AiEffectApiClient() {
    }

    /** An effect over the picture for each of the option ids. */
    public final String loadBitmap(List<Integer> ids, String path, String extra, int type, boolean hd)
            throws ApiException {
        return upload(path, "ids=" + join(ids) + "&type=" + type + "&hd=" + hd + extraParam(extra));
    }

    /** An effect over the pairs of the picture's faces within the given bounds. */
    public final String loadUrl(List<Integer> bounds, String path, String extra, int type, boolean hd)
            throws ApiException {
        return upload(path, "ids=" + join(bounds) + "&pair=true&type=" + type + "&hd=" + hd
                + extraParam(extra));
    }

    /** An effect over the whole photo (cut-out when cutout is set). */
    public final String loadPhoto(String path, String extra, int type, boolean cutout, boolean hd)
            throws ApiException {
        return upload(path, "cutout=" + cutout + "&type=" + type + "&hd=" + hd + extraParam(extra));
    }

    /** The faces found in the picture, one layout each. */
    public final EffectItemsResult<PageLayout> loadLayouts(String path, String extra, boolean hd, int type)
            throws ApiException {
        return new EffectItemsResult<>(parseLayouts(request("POST", "/effect/faces?type=" + type + "&hd=" + hd
                + extraParam(extra), readFile(path))));
    }

    /** The faces of a server answer, one layout each. */
    public static List<PageLayout> parseLayouts(JSONObject json) {
        JSONArray faces = json.optJSONArray("faces");
        List<PageLayout> list = new ArrayList<>();
        for (int i = 0; faces != null && i < faces.length(); i++) {
            JSONObject face = faces.optJSONObject(i);
            PageLayout layout = new PageLayout(face.optString("id"), new Bounds(face.optInt("left"),
                    face.optInt("top"), face.optInt("right"), face.optInt("bottom")));
            layout.title = face.optString("title");
            layout.value = face.optString("value");
            layout.pageNumber = face.optInt("score");
            JSONObject card = face.optJSONObject("card");
            if (card != null) {
                ShareContent content = new ShareContent(null, null, null, null, null, null, null, null);
                content.stars = card.optString("stars");
                content.label1 = card.optString("label1");
                content.label2 = card.optString("label2");
                content.label3 = card.optString("label3");
                content.label4 = card.optString("label4");
                content.label5 = card.optString("label5");
                content.extra = card.optString("extra");
                content.desc = card.optString("desc");
                layout.content = content;
            }
            list.add(layout);
        }
        return list;
    }

    /** The result pictures of a server answer, each under the job's id. */
    public static List<CacheKey> parseCacheKeys(JSONObject json, String id) {
        JSONArray items = json.optJSONArray("items");
        List<CacheKey> list = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            CacheKey key = new CacheKey(item.optString("key"), item.optInt("index"), item.optString("title"));
            key.id = id;
            key.url = item.optString("url");
            list.add(key);
        }
        return list;
    }

    /** The result pictures of a job. */
    public final EffectItemsResult<CacheKey> queryResult(String id, int type) throws ApiException {
        JSONObject json = request("GET", "/effect/result?id=" + encode(id) + "&type=" + type, null);
        return new EffectItemsResult<>(parseCacheKeys(json, id));
    }

    /** The faces (their boxes) of a picture merged into result pictures, up to count of them. */
    public final EffectItemsResult<CacheKey> mergeFaces(String action, String count, String path, JSONArray faces, int type)
            throws ApiException {
        JSONObject json = request("POST", "/effect/merge?action=" + encode(action) + "&count=" + encode(count)
                + "&faces=" + encode(String.valueOf(faces)) + "&type=" + type, readFile(path));
        return new EffectItemsResult<>(parseCacheKeys(json, json.optString("id")));
    }

    private String upload(String path, String query) throws ApiException {
        JSONObject json = request("POST", "/effect/submit?" + query, readFile(path));
        return json.optString("id");
    }

    private static JSONObject request(String method, String pathAndQuery, byte[] body) throws ApiException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ServerSettings.url(pathAndQuery)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new ApiException(status, connection.getResponseMessage());
            }
            JSONObject json;
            try (InputStream in = connection.getInputStream()) {
                json = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
            int code = json.optInt(ApiException.KEY_CODE, -1);
            if (code != 0) {
                throw new ApiException(code, json.optString(ApiException.KEY_MESSAGE));
            }
            return json;
        } catch (IOException | JSONException e) {
            throw new ApiException(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readFile(String path) throws ApiException {
        if (path == null || path.isEmpty() || !new File(path).isFile()) {
            throw new ApiException(-1, "no picture: " + path);
        }
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            throw new ApiException(-1, String.valueOf(e.getMessage()));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String join(List<Integer> ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(ids.get(i));
        }
        return sb.toString();
    }

    private static String extraParam(String extra) {
        return extra == null ? "" : "&extra=" + encode(extra);
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}

package app.base.common.grid.template.ui.repository;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.net.ApiException;
import app.net.client.PageResult;
import app.sdk.core.config.ServerSettings;

/**
 * The subjects of the template page from the template server: a JSON array of
 * {"id", "name", "maxId"} at {baseUrl}/subjects. The server is the one that baseUrl points at
 * (unset: the app's own server, ServerSettings); the last list fetched is kept for when a later
 * fetch fails.
 */
public final class Api {
    public static final Api INSTANCE = new Api();

    public volatile String baseUrl;
    public volatile PageResult<TemplateSubjectItem> cached;

    public final PageResult<TemplateSubjectItem> fetchTemplates() throws ApiException {
        PageResult<TemplateSubjectItem> page = fetch("/subjects");
        cached = page;
        return page;
    }

    /**
     * One subject's templates: a JSON array of {"id", "name", "maxId"} at
     * {baseUrl}/subjects/{subjectId}/templates (same failures as fetchTemplates; nothing is cached).
     */
    public final PageResult<TemplateSubjectItem> fetchSubjectTemplates(int subjectId) throws ApiException {
        return fetch("/subjects/" + subjectId + "/templates");
    }

    /** A JSON array of {"id", "name", "maxId"} at baseUrl + path. */
    private PageResult<TemplateSubjectItem> fetch(String path) throws ApiException {
        String base = baseUrl != null ? baseUrl : ServerSettings.getBaseUrl();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                String message = conn.getResponseMessage();
                InputStream err = conn.getErrorStream();
                if (err != null) {
                    try {
                        err.close();
                    } catch (IOException ignored) {
                    }
                }
                conn.disconnect();
                throw new ApiException(code, message);
            }
            JSONArray array;
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                array = new JSONArray(out.toString("UTF-8"));
            }
            List<TemplateSubjectItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new TemplateSubjectItem(o.optInt("id"), o.optString("name"), o.optInt("maxId")));
            }
            PageResult<TemplateSubjectItem> page = new PageResult<>();
            page.setItems(items);
            return page;
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(-2, String.valueOf(e.getMessage()));
        }
    }

    public final PageResult<TemplateSubjectItem> getCachedTemplates() {
        return cached;
    }
}

package PhotoList.util;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;

import app.device.CoreSdk;
import app.net.request.ApiRequest;
import sdk.stats.BaseEditorFragment.report.ReportEndpoint;
import track.data.model.LogEvent;

/** The upload request of a batch of log events: their JSON, gzipped, posted to the first of the app's hosts. */
public class CompressedBody extends ApiRequest {

    public final List<LogEvent> events;
    public final String fileName;
    public final String extra;
    public final int version;
    public final ReportEndpoint reporter;
    public String serverUrl;

    public CompressedBody(List<LogEvent> events, String fileName, String extra, int version, ReportEndpoint reporter) {
        this.events = events;
        this.fileName = fileName;
        this.extra = extra;
        this.version = version;
        this.reporter = reporter;
    }

    @Override
    public HttpUrl getRequestUrl() {
        List<String> hosts = CoreSdk.getHostList();
        if (hosts.isEmpty()) {
            return null;
        }
        serverUrl = hosts.get(0) + reporter.getPath() + "/" + fileName;
        return HttpUrl.parse(serverUrl);
    }

    @Override
    public void configRequestBuilder(Request.Builder builder) {
        try {
            JSONArray array = new JSONArray();
            for (LogEvent event : events) {
                array.put(event.toJson());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(array.toString().getBytes("UTF-8"));
            }
            builder.header("Content-Encoding", "gzip")
                    .post(RequestBody.create(MediaType.parse("application/json"), out.toByteArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }
}

package app.upload;

import android.content.Context;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.device.CoreSdk;
import app.net.request.ApiRequest;
import sdk.stats.common.report.Transport;

/** The upload request of a batch of events: a POST of its JSON to the first of the app's hosts. */
public class ServerUrlFetcher extends ApiRequest {

    public final Context context;
    public final Transport transport;
    public final StatUploadBody params;
    public final int type;
    public String serverUrl;

    public ServerUrlFetcher(Context context, Transport transport, StatUploadBody params, int type) {
        this.context = context;
        this.transport = transport;
        this.params = params;
        this.type = type;
    }

    @Override
    public HttpUrl getRequestUrl() {
        List<String> hosts = CoreSdk.getHostList();
        if (hosts.isEmpty()) {
            return null;
        }
        serverUrl = hosts.get(0) + transport.getPath() + "/" + type;
        return HttpUrl.parse(serverUrl);
    }

    @Override
    public void configRequestBuilder(Request.Builder builder) {
        try {
            builder.post(RequestBody.create(MediaType.parse("application/json"), params.toJson().toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }
}

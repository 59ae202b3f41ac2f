package app.loader.cache;

import java.util.Map;

import app.ads.model.AdItem;
import app.base.common.StringDecoder;
import app.device.CoreSdk;
import app.net.LoadResult;
import app.net.NetworkTask;
import app.net.exec.ApiException;
import app.net.request.body.EncodedBody;
import app.net.request.body.RequestPayload;
import app.net.request.body.RequestReporter;
import app.net.request.body.ResponseData;
import lombok.SneakyThrows;

public class PageFetcher {
    static {
        StringDecoder.decode("");
    }

    @SneakyThrows
    public Map<String, AdItem> load(FetchRequest request) {
        RequestReporter reporter = new RequestReporter();

        long start = System.currentTimeMillis();
        String query = request.getJoinedPages();
        reporter.setRequest(request);

        RequestPayload payload = new RequestPayload(request.getSource(), query);
        LoadResult<ResponseData> result = new NetworkTask<ResponseData>(
                CoreSdk.getInstance(),
                payload,
                new EncodedBody(query),
                false
        ).fetch();
        
        ResponseData data = result.data;
        int code = result.code;

        reporter.record(request, System.currentTimeMillis() - start,
                code, data != null ? 1 : 0);

        if (code != 0) {
            throwForStatus(result, code);
        }

        if (data == null) {
            throw new ApiException(StringDecoder.decode(""));
        }
        if (data.isError()) {
            throw new ApiException(data.getCode() + "", data.getMessage());
        }
        if (data.getItems() == null || data.getItems().size() <= 0) {
            throw new ApiException(StringDecoder.decode(""));
        }
        return data.getItems();
    }

    // Always throws; the message depends on the status code
    public final void throwForStatus(LoadResult<ResponseData> result, int code) throws ApiException {
        if (code == -1) {
            throw new ApiException(StringDecoder.decode(""), code + "");
        }
        if (code == -2) {
            throw new ApiException(StringDecoder.decode(""), code + "");
        }
        throw new ApiException(StringDecoder.decode(""), code + "");
    }
}

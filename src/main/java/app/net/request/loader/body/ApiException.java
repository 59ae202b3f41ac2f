package app.net.request.loader.body;

import com.google.common.base.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.lorvaria.mediation.am.flatbuffer.parser.ProtocolRequest;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.LoadResult;
import app.net.parser.BaseResponseParser;
import app.ads.model.CachedAdStrategy;
import app.cache.config.StringUtils;
import app.net.request.loader.exec.Analytics;
import app.support.util.IterableUtils;
import app.base.common.StringDecoder;

public class ApiException extends BaseResponseParser<ResponseParser> {

    static {
        // The decoded value is discarded.
        StringDecoder.decode("");
    }

    public List<String> names;

    public ApiException(String... names) {
        this.names = StringUtils.asList(names);
    }

    @Override
    public LoadResult<ResponseParser> parser(Response response) {
        byte[] data = null;
        try {
            data = response.body().bytes();
        } catch (IOException e) {
        }
        final List<String> wants = this.names;
        final String httpData = StringDecoder.decode("");
        return parseResponse(wants, data, httpData);
    }

    public final LoadResult<ResponseParser> parseResponse(List<String> wants, byte[] data, String cacheKey) {

        if (data == null || data.length == 0) {

            return new LoadResult<>(null);
        }

        org.lorvaria.mediation.am.flatbuffer.Response order;
        try {
            order = (org.lorvaria.mediation.am.flatbuffer.Response) new ProtocolRequest(data,
                    org.lorvaria.mediation.am.flatbuffer.Response.class).deserialize((byte) 81);
        } catch (IOException e) {

            return new LoadResult<>(null);
        }

        String s = order.data().resultData();

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            return new LoadResult<>(null);
        }

        int result = jsonObject.optInt(StringDecoder.decode(""));
        int status = jsonObject.optInt(StringDecoder.decode(""));
        String message = jsonObject.optString(StringDecoder.decode(""));
        String detail = jsonObject.optString(StringDecoder.decode(""));

        ResponseParser parser = new ResponseParser();
        parser.setResult(result);
        parser.setStatus(status);
        parser.setMessage(message);
        parser.setDetail(detail);

        if (status != 1) {
            return new LoadResult<>(parser);
        }

        String extraData = jsonObject.optString(StringDecoder.decode(""));
        JSONObject ads = jsonObject.optJSONObject(StringDecoder.decode(""));

        if (ads != null && !IterableUtils.isEmpty(wants)) {

            Optional<Map<String, CachedAdStrategy>> map = Analytics.parseCachedMap(ads.toString(), extraData, cacheKey, wants::contains);
            if (map.isPresent()) {
                Map<String, CachedAdStrategy> x = map.get();
                if (!x.isEmpty()) {
                    for (Map.Entry<String, CachedAdStrategy> entry : x.entrySet()) {
                        parser.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }

        return new LoadResult<>(parser);
    }
}

package org.lorvaria.ssplib;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net.LoadResult;
import app.net.parser.ResponseParser;

/**
 * Reads the SSP server's answer (SspServerResponse) into its offers for the placement (SspJson); an answer that is
 * not the server's JSON is a request error.
 */
public class SspResponse extends ResponseParser<SspResponseData> {

    public final SspAdConstants.AD_TYPE adType;
    public final String placementId;

    public SspResponse(SspAdConstants.AD_TYPE adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    @Override
    public LoadResult<SspResponseData> parser(Response response) throws IOException {
        ResponseBody body = response.body();
        SspServerResponse server = SspServerResponse.Companion.fromJsonString(body == null ? "" : body.string());
        if (server == null) {
            throw new SspHttpRequestError(response.code(), response.message(), null);
        }
        SspAdOffer offer = null;
        if (server.getSucceeded()) {
            Map<String, List<SspAdOffer>> offers = SspJson.INSTANCE.parseAdData(server.getData(), adType);
            List<SspAdOffer> forPlacement = offers == null ? null : offers.get(placementId);
            offer = forPlacement == null || forPlacement.isEmpty() ? null : forPlacement.get(0);
        }
        LoadResult<SspResponseData> result = new LoadResult<>(new SspResponseData(server, offer));
        result.httpCode = response.code();
        return result;
    }
}

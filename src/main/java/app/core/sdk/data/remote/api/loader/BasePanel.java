package app.core.sdk.data.remote.api.loader;

import java.nio.charset.StandardCharsets;

import app.graphics.bitmap.Md5Utils;

/**
 * The remote API's request signer: the MD5 of a request's five fields (as the use cases join them,
 * a null field reading "null"); signRequest for the requests, signEventRequest for the event requests.
 */
public final class BasePanel {
    public static final BasePanel INSTANCE = new BasePanel();

    private BasePanel() {
    }

    public String signRequest(Integer first, Integer second, Integer third, Integer fourth, Integer fifth) {
        return Md5Utils.md5(("" + first + second + third + fourth + fifth).getBytes(StandardCharsets.UTF_8));
    }

    public String signEventRequest(Integer first, Integer second, Integer third, Integer fourth, Integer fifth) {
        return signRequest(first, second, third, fourth, fifth);
    }
}

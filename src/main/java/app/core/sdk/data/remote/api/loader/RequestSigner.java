package app.core.sdk.data.remote.api.loader;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import app.graphics.bitmap.Md5Utils;

/**
 * The remote API's request signer: the tree's MD5 (Md5Utils) of a request's five fields (as the use cases join them,
 * a null field reading "null"); signRequest for the requests, signEventRequest for the event requests.
 */
public final class RequestSigner {
    public static final RequestSigner INSTANCE = new RequestSigner();

    private RequestSigner() {
    }

    public String signRequest(Integer first, Integer second, Integer third, Integer fourth, Integer fifth)
            throws NoSuchAlgorithmException {
        byte[] fields = ("" + first + second + third + fourth + fifth).getBytes(StandardCharsets.UTF_8);
        return Md5Utils.md5(fields);
    }

    public String signEventRequest(Integer first, Integer second, Integer third, Integer fourth, Integer fifth)
            throws NoSuchAlgorithmException {
        return signRequest(first, second, third, fourth, fifth);
    }
}

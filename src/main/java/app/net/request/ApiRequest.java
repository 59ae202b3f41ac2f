package app.net.request;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.net.NetworkTask;

/**
 * A request the network client (NetworkTask) sends: its address and how it fills the request;
 * the client adds it to its calls as an interceptor.
 */
public abstract class ApiRequest implements Interceptor {
    public NetworkTask<?> networkLayer;
    public boolean invoked;

    public void setNetworkLayer(NetworkTask<?> networkLayer) {
        this.networkLayer = networkLayer;
    }

    /** Called before each request is built, e.g. to prepare the body. */
    public void preBuildBody() {
    }

    public abstract HttpUrl getRequestUrl();

    /** Text added to the client's user agent, or null. */
    public String insertUA() {
        return null;
    }

    public void configRequestBuilder(Request.Builder builder) {
    }

    public void clearInvokeFlag() {
        invoked = false;
    }

    /** Fills the request (method, body, headers); overrides call this one. */
    public void configRequest(Context context, Request.Builder builder) {
        invoked = true;
    }

    public void checkInvokeFlag() {
        if (!invoked) {
            throw new IllegalStateException(getClass().getName() + ".configRequest must call super");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

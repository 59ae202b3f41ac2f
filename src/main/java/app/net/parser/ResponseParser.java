package app.net.parser;

import java.io.IOException;

import okhttp3.Response;

import app.net.LoadResult;
import app.net.request.ApiRequest;

/** Turns a server's answer to a request into the network client's result. */
public abstract class ResponseParser<T> {
    public ApiRequest request;

    public void setRequest(ApiRequest request) {
        this.request = request;
    }

    public abstract LoadResult<T> parser(Response response) throws IOException;
}

package app.account.login.http.api;

import app.network.account.http.ErrorCodeException;

/** Turns the account server's answer into the value a request asks for (JsonResponseParser, BaseResponseParser). */
public interface ResponseParser<T> {
    T parse(boolean isResultJsonFormat, String response) throws ErrorCodeException;
}

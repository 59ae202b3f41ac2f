package app.network.account.http.builder;

import java.util.List;

import app.account.login.http.api.ResponseParser;

/** Collects a request of the account client (HttpRequestTask.TaskBuilder): url, method (34 GET, 17 POST), body, answer. */
public abstract class BaseBuilder<T> {
    public final TaskConfig config;
    public String url;
    public int method;
    public T body;
    public AccountRequestCallback listener;
    public ResponseParser target;
    public List<RequestResponseInterceptor> interceptors;

    public BaseBuilder(TaskConfig config) {
        this.config = config;
    }

    public abstract TaskConfig build();

    public abstract BaseBuilder addInterceptor(RequestResponseInterceptor responseInterceptor);

    public abstract BaseBuilder setMethod(int method);

    public abstract BaseBuilder setUrl(String url);

    public abstract BaseBuilder setListener(AccountRequestCallback listener);

    public abstract BaseBuilder setData(Object data);

    public abstract BaseBuilder setTarget(ResponseParser target);
}

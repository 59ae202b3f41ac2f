package app.network.account.http.builder;

/** Sees a request of the account client before it is sent (may replace it) and its response. */
public interface RequestResponseInterceptor<Q, R> {

    Q onRequest(Q request) throws Exception;

    void onResponse(R response) throws Exception;
}

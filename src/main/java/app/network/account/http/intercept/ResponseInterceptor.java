package app.network.account.http.intercept;

/** Sees each response of the account client on its way back (ResponseStringReader reads its body). */
public interface ResponseInterceptor<Q, R> {
    R map(R response) throws Exception;
}

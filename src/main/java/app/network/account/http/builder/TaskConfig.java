package app.network.account.http.builder;

/** A built request of the account client; execute sends it. */
public interface TaskConfig {

    void execute();
}

package app.network.account.http;

import app.network.account.http.builder.BaseBuilder;
import app.network.account.http.builder.TaskConfig;

/** A request of the account client: its builder, then execute. */
public abstract class BaseTask<T> implements TaskConfig {

    public abstract BaseBuilder<T> createBuilder();
}

package app.age.list;

import java.util.List;

import app.base.common.core.net.entity.error.ApiException;
import app.lib.core.feature.network.EffectItemsResult;

/**
 * A call to the effect server, made when it is run: {@link #execute} (or {@link #await}, as the
 * coroutine bodies name it) answers its items or throws the server's error.
 */
public final class EffectCall<T> {
    public interface Body<T> {
        EffectItemsResult<T> run() throws ApiException;
    }

    private final Body<T> body;

    public EffectCall(Body<T> body) {
        this.body = body;
    }

    public final List<T> execute() throws ApiException {
        return body.run().getItems();
    }

    public final List<T> await() throws ApiException {
        return execute();
    }

    public final List<T> getResult() throws ApiException {
        return execute();
    }
}

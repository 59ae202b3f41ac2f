package app.deviceid;

import java.util.concurrent.Callable;

import org.bun.mittmdid.help.MiitHelper;

/**
 * Requests the OAID; run in the background.
 */
public final class OaidCallable<V> implements Callable {

    public static final OaidCallable INSTANCE = new OaidCallable<>();

    @Override
    public Object call() {
        MiitHelper.getOAID();
        return null;
    }
}

/*
 * Process-wide holder for a single AccountPartApi, which can be set once from any thread.
 */
package app.network.account.init;

import androidx.annotation.AnyThread;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.base.common.StringDecoder;

public class AccountApiRegistry {
    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();

    @AnyThread
    public static void register(AccountPartApi api) {
        // Only the first call wins, atomically; any later call throws AssertionError, even one
        // with the same instance.
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(StringDecoder.decode("KARQIU0VHVA2CA=="));
        }
    }
}

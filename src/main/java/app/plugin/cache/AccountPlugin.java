package app.plugin.cache;

import com.chaos.library.PluginResult;

import org.json.JSONObject;

import app.plugin.cache.bridge.PluginCallbackRegistry;

/** The web bridge's account plug-in: it answers the page's waiting account call with the account info. */
public final class AccountPlugin {
    public static final String KEY = "account";
    private static final AccountPlugin INSTANCE = new AccountPlugin();

    public static AccountPlugin getInstance() {
        return INSTANCE;
    }

    public void sendAccountInfo(JSONObject info) {
        PluginCallbackRegistry.getInstance().respond(KEY, new PluginResult(PluginResult.Status.OK, info.toString()));
    }
}

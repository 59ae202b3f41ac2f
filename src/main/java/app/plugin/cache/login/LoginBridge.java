package app.plugin.cache.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;
import org.n.account.core.ui.BaseLoginActivity;

import app.account.login.impl.StoredAccountReader;
import app.data.cache.AccountEntity;
import app.plugin.cache.AccountPlugin;
import app.base.common.StringDecoder;

public class LoginBridge {

    public Context context;

    public LoginBridge(Context context){
        this.context = context;
    }

    public void onInit(JSONObject data) {
    }

    public void onResume(JSONObject data) {
    }

    public void onPause(JSONObject data) {
    }

    public void startLogin(JSONObject data, CallbackContext context) {
        BaseLoginActivity.start(this.context);
    }

    public void dispatch(JSONObject data) {
        int action = resolveAction(data.optString(StringDecoder.decode(""), StringDecoder.decode("")));
        JSONObject param = data.optJSONObject(StringDecoder.decode(""));
        if (context == null) {
            return;
        }
        switch (action) {
            case 0: {
                if (param == null) {
                    return;
                }
                try {
                    long timestamp1 = optLong(param, StringDecoder.decode(""));
                    long timestamp2 = optLong(param, StringDecoder.decode(""));
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.putExtra(StringDecoder.decode(""), timestamp1);
                    intent.putExtra(StringDecoder.decode(""), 1);
                    intent.putExtra(StringDecoder.decode(""), timestamp2);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                }
                break;
            }
            case 1: {
                try {
                    if (param.optInt(StringDecoder.decode("")) == 1) {
                        Intent intent = new Intent();
                        intent.setAction(context.getPackageName().concat(StringDecoder.decode("")));
                        intent.setPackage(context.getPackageName());
                        context.startService(intent);
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 2: {
                if (param == null) {
                    return;
                }
                try {
                    long timestamp1 = optLong(param, StringDecoder.decode(""));
                    long timestamp2 = optLong(param, StringDecoder.decode(""));
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.putExtra(StringDecoder.decode(""), timestamp1);
                    intent.putExtra(StringDecoder.decode(""), 21);
                    intent.putExtra(StringDecoder.decode(""), timestamp2);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    public final long optLong(JSONObject param, String key) {
        long value = 0L;
        try {
            value = param.optLong(key);
        } catch (Exception e) {
        }
        return value;
    }

    public String buildAccountInfo(JSONObject data) {
        String result = null;
        try {
            JSONObject param = new JSONObject();
            AccountEntity account = StoredAccountReader.getAccount(context);
            if (account != null && !TextUtils.isEmpty(account.token)) {
                param.put(StringDecoder.decode(""), account.token);
            }
            AccountPlugin.getInstance().sendAccountInfo(param);
            result = param.toString();
        } catch (Exception e) {
        }
        return result;
    }

    // Maps an action name to 0, 1 or 2; -1 when empty or unknown
    public final int resolveAction(String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        if (StringDecoder.decode("").equalsIgnoreCase(name)) {
            return 0;
        } else if (StringDecoder.decode("").equalsIgnoreCase(name)) {
            return 1;
        } else if (StringDecoder.decode("").equalsIgnoreCase(name)) {
            return 2;
        }
        return -1;
    }
}

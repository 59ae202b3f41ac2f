/*
 * Handles a successful result. It sets the shared flag that PurchaseTask checks, stores true in
 * shared preferences under a value read from the JSON data, and then posts event 11 through
 * AsyncHelper.
 */
package app.account.login;

import com.filter.camera.common.pref.CommonSharedPrefs;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.base.common.StringDecoder;
import app.camera.util.AsyncHelper;
import app.device.CoreSdk;

public final class SaveResultTask extends Lambda implements Function0 {
    public final Ref.BooleanRef flag;
    public final JSONObject object;

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
    public final void invokeVoid() {
        // The flag is set before the JSON read, so it is true even if reading the key fails.
        this.flag.element = true;
        String value = null;
        try {
            JSONObject obj = this.object;
            if (obj != null) {
                value = obj.getString(StringDecoder.decode("BxhWODISBUwnDgQ="));
            }
        } catch (Exception ignored) {
            // If the key is missing, getString throws and a decoded fallback is used instead. With
            // null data the value stays null.
            value = StringDecoder.decode("AwtaPg==");
        }
        String account = value;
        CommonSharedPrefs.putBoolean(StringDecoder.decode("AgJYOwoENV80DgQ1VzQABA=="), CoreSdk.getContext(), account, true);
        AsyncHelper.postResult(new AsyncHelper.Event<>(11, null));
    }

    public SaveResultTask(Ref.BooleanRef flag, JSONObject object) {
        super(0);
        this.flag = flag;
        this.object = object;
    }
}

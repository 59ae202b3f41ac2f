package app.json.bridge;

import android.net.Uri;

import org.json.JSONObject;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import app.analytics.events2.AccountSession;
import app.cache.model4.UserEquityRecord;
import app.barrage.cache.BarrageRepository;
import app.base.common.core.net.entity.error.ApiException;
import app.goods.bind.BindingResolver;
import app.goods.bind.ResponseParser;
import app.sign.RequestUtils;

/**
 * Loads the signed-in user's equity records from the app's server: a GET of the equities path with
 * the user id, token and time, signed; a non-zero "code" in the answer is thrown as ApiException.
 */
public final class SignedRequest implements ResponseSource {
    public final BindingResolver resolver;
    public final String settingsPath;
    public final String path;
    public final String cdnPath;
    public final String appKey;

    public SignedRequest(BindingResolver resolver, String settingsPath, String path, String cdnPath, String appKey) {
        this.resolver = resolver;
        this.settingsPath = settingsPath;
        this.path = path;
        this.cdnPath = cdnPath;
        this.appKey = appKey == null ? "" : appKey;
    }

    // Default-argument constructor: bit 16 of mask leaves out the app key.
    public SignedRequest(BindingResolver resolver, String settingsPath, String path, String cdnPath, String appKey, int mask, Object marker) {
        this(resolver, settingsPath, path, cdnPath, (mask & 16) != 0 ? null : appKey);
    }

    @Override
    public List<UserEquityRecord> loadEntries() {
        try {
            String userId = AccountSession.INSTANCE.getUserInfo().getUserId();
            String token = AccountSession.INSTANCE.getUserInfo().getToken();
            SortedMap<String, String> params = new TreeMap<>();
            params.put("appKey", appKey);
            params.put("userId", userId == null ? "" : userId);
            params.put("token", token == null ? "" : token);
            params.put("time", String.valueOf(System.currentTimeMillis()));
            Uri.Builder url = Uri.parse(path).buildUpon();
            for (String key : params.keySet()) {
                url.appendQueryParameter(key, params.get(key));
            }
            String sign = RequestUtils.INSTANCE.buildSignedParams(params);
            url.appendQueryParameter("sign", sign == null ? "" : sign);
            JSONObject json = new JSONObject(BarrageRepository.get(url.build().toString()));
            if (json.optInt(ApiException.KEY_CODE) != 0) {
                throw ApiException.fromJson(json);
            }
            return ResponseParser.INSTANCE.parseRecords(json);
        } catch (Exception e) {
            throw SignedRequest.<RuntimeException>rethrow(e);
        }
    }

    // Throws a checked exception without declaring it, as the loader's callers expect ApiException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

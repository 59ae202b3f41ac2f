package app.data.cache;

import android.content.ContentValues;
import android.content.Context;

import org.n.account.core.data.DbProvider;

import app.net.forms.JsonResponseFetcher;
import app.net.forms.RequestBodyFactory;
import app.net.forms.SignedRequestInterceptor;
import app.data.core.http.ApiClient;
import app.data.core.http.call.LoadCallback;
import app.data.core.http.call.RequestBuilder;
import app.base.common.StringDecoder;

public class Analytics {

    public Context context;

    public Analytics(Context context) {
        this.context = context;
    }

    public static void resetState(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), 0);
        context.getContentResolver().update(DbProvider.getStateUri(context), contentValues, StringDecoder.decode(""), null);
    }

    public static void deleteAll(Context context) {
        context.getContentResolver().delete(DbProvider.getStateUri(context), null, null);
    }

    public void load(int codeId, String languageCode, String queryNo, String pluginId, String pluginVersion, String pluginCloudId, String heartCode, LoadCallback<AppContextHolder2> listener) {
        loadWithFlag(codeId, languageCode, queryNo, pluginId, pluginVersion, pluginCloudId, heartCode, false, listener);
    }

    public void loadWithFlag(int codeId, String languageCode, String queryNo, String pluginId, String pluginVersion, String pluginCloudId, String heartCode, boolean dateModified, LoadCallback<AppContextHolder2> listener) {
        RequestBuilder commonCall = ApiClient.getInstance(context).newRequest();
        commonCall.url(RequestBodyFactory.getBaseUrl(context));
        commonCall.method(17);
        commonCall.body(RequestBodyFactory.createBody(context, codeId, languageCode, queryNo, pluginId, pluginVersion, pluginCloudId, heartCode, dateModified));
        commonCall.callback(listener);
        commonCall.parser(new JsonResponseFetcher(context));
        commonCall.interceptor(new SignedRequestInterceptor(context));
        commonCall.build().execute();
    }
}

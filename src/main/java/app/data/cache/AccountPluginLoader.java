package app.data.cache;

import android.content.ContentValues;
import android.content.Context;

import org.n.account.core.data.DbProvider;

import app.net.forms.RequestBodyFactory;
import app.net.forms.SignedRequestInterceptor;
import app.network.account.http.HttpRequestTask;
import app.network.account.http.JsonResponseParser;
import app.network.account.http.builder.BaseBuilder;
import app.network.account.http.builder.AccountRequestCallback;
import app.base.common.StringDecoder;

public class AccountPluginLoader {

    public Context context;

    public AccountPluginLoader(Context context) {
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

    public void load(int codeId, String languageCode, String queryNo, String pluginId, String pluginVersion, String pluginCloudId, String heartCode, AccountRequestCallback<String> listener) {
        loadWithFlag(codeId, languageCode, queryNo, pluginId, pluginVersion, pluginCloudId, heartCode, false, listener);
    }

    public void loadWithFlag(int codeId, String languageCode, String queryNo, String pluginId, String pluginVersion, String pluginCloudId, String heartCode, boolean dateModified, AccountRequestCallback<String> listener) {
        BaseBuilder commonCall = new HttpRequestTask(context).createBuilder();
        commonCall.setUrl(RequestBodyFactory.getBaseUrl(context));
        commonCall.setMethod(17);
        commonCall.setData(RequestBodyFactory.createBody(context, codeId, languageCode, queryNo, pluginId, pluginVersion, pluginCloudId, heartCode, dateModified));
        commonCall.setListener(listener);
        commonCall.setTarget(new JsonResponseParser(context));
        commonCall.addInterceptor(new SignedRequestInterceptor(context));
        commonCall.build().execute();
    }
}

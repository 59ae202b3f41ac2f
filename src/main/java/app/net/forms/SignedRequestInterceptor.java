package app.net.forms;

import android.content.Context;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import app.network.account.http.builder.RequestResponseInterceptor;
import app.sign.SignUtils;

/** Signs a form request of the account client (SignUtils over its fields) in a "sign" header. */
public class SignedRequestInterceptor implements RequestResponseInterceptor<Request, Response> {
    public final Context context;

    public SignedRequestInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Request onRequest(Request request) {
        if (!(request.body() instanceof FormBody)) {
            return request;
        }
        FormBody form = (FormBody) request.body();
        SortedMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < form.size(); i++) {
            params.put(form.name(i), form.value(i));
        }
        return request.newBuilder().header("sign", SignUtils.buildSignature(params)).build();
    }

    @Override
    public void onResponse(Response response) {
    }
}

package cn.jiguang.oaid;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.supp.MittIdSupplier;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

import app.base.common.StringDecoder2;

public class OaidFetcher implements Callable {
    public final LinkedBlockingQueue<String> resultQueue;
    public Context context;

    public OaidFetcher(Context context) {
        this.resultQueue = new LinkedBlockingQueue<>(1);
        this.context = context;
    }

    public String fetchOaid() {
        try {
            int initResult = MdidSdkHelper.InitSdk(context, false, new MittIdSupplier(this));
            // Any other init result means no ids will be delivered, so don't wait for them
            if (initResult != 0 && initResult != 1008614) {
                return "";
            }
            String result = resultQueue.take();
            return result;
        } catch (Throwable e) {
            return "";
        }
    }

    public void onIdsAvailable(boolean supported, IdSupplier ids) {
        try {
            if (ids == null) {
                resultQueue.put("");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            String oaid = ids.getOAID();
            String vaid = ids.getVAID();
            String aaid = ids.getAAID();

            if (!TextUtils.isEmpty(oaid)) {
                jsonObject.put(StringDecoder2.decode(""), oaid);
            }
            if (!TextUtils.isEmpty(vaid)) {
                jsonObject.put(StringDecoder2.decode(""), vaid);
            }
            if (!TextUtils.isEmpty(aaid)) {
                jsonObject.put(StringDecoder2.decode(""), aaid);
            }
            String result = jsonObject.toString();
            resultQueue.put(result);
        } catch (Throwable ex) {
            try {
                resultQueue.put("");
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public Object call() {
        return fetchOaid();
    }
}

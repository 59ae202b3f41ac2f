package com.brilaria.norvavio.activity.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.pay.wxapi.WxApiHelper;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public final WxApiHelper helper = new WxApiHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.register(this, savedInstanceState, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        helper.onNewIntent(this, intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        helper.onReq(this, req, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        helper.onResp(this, resp, this);
    }
}

package com.lanbezo.camerahorcts.wxapi;

import com.brilaria.norvavio.activity.wx.BaseWXPayEntryActivity;

/** The page WeChat hands a payment's answer to: the SDK looks for it at the app's package + .wxapi.WXPayEntryActivity. */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}

package com.lanbezo.camerahorcts.wxapi;

import com.brilaria.norvavio.activity.wx.BaseWXPayEntryActivity;

/** The pay result entry WeChat opens: {package}.wxapi.WXPayEntryActivity. */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}

package com.brilaria.norvavio.activity.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanbezo.camerahorcts.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.app.Analytics;
import app.dialog.app.BaseActivity;

/** WeChat opens the pay entry with its answer; here the answer is always "not paid". */
@RunWith(RobolectricTestRunner.class)
public class WxPayEntryTest {
    private final List<String> answers = new ArrayList<>();

    private void awaitPay() {
        Analytics.INSTANCE.callback = new BaseActivity() {
            @Override
            public void onResult(String code) {
                answers.add(code);
            }

            @Override
            public void onSuccess() {
                answers.add("paid");
            }
        };
    }

    @After
    public void tearDown() {
        Analytics.INSTANCE.callback = null;
    }

    @Test
    public void theEntryHandsOnAnUnpaidAnswerAndCloses() {
        awaitPay();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent()).create().get();
        assertEquals("[-1]", answers.toString());
        assertTrue(entry.isFinishing());
    }

    private static BaseResp resp(int type, int code) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return type;
            }
        };
        resp.errCode = code;
        return resp;
    }

    @Test
    public void onlyAPayAnswerOfZeroCountsAsPaid() {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).get();
        awaitPay();
        entry.onResp(resp(5, 0));
        entry.onResp(resp(5, -2));
        entry.onResp(resp(1, 0));
        assertEquals("[paid, -2]", answers.toString());
    }
}

package app.pay.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbezo.camerahorcts.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.model4.WxPayOrderParams;
import app.launch.core.PrivacyStartupGate;
import app.pay.wx.WxPayRequestCallback;
import app.pay.wx.WxPayCallback;
import app.pay.wx.WxPay;

/**
 * WeChat pay: the pay request goes nowhere (WeChat is not installed, so the order stays unpaid),
 * and the entry page WeChat answers to hands a payment's answer to the pay's callback and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WxPayEntryTest {
    private final List<String> events = new ArrayList<>();

    private final WxPayCallback payCallback = new WxPayCallback() {
        @Override
        public void onError() {
            events.add("error");
        }

        @Override
        public void onResult(String payResult) {
            events.add("result " + payResult);
        }

        @Override
        public void onSuccess() {
            events.add("paid");
        }
    };

    @After
    public void tearDown() {
        WxPay.callback = null;
    }

    private static BaseResp answer(int type, int code) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public boolean checkArgs() {
                return true;
            }
        };
        resp.errCode = code;
        return resp;
    }

    @Test
    public void withoutWeChatThePayStaysUnpaid() {
        WxPay.INSTANCE.pay(RuntimeEnvironment.getApplication(),
                new WxPayOrderParams("app", "prepay", "partner", "key", "", "", "", "", "", ""),
                new WxPayRequestCallback() {
                    @Override
                    public void onFailure() {
                        events.add("failed");
                    }

                    @Override
                    public void onSuccess() {
                        events.add("no wechat");
                    }
                }, payCallback);
        assertEquals("[no wechat]", events.toString());
    }

    @Test
    public void theEntryPageHandsTheAnswerToThePayAndCloses() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        WxPay.callback = payCallback;
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertTrue(events.isEmpty());
        assertFalse(page.isFinishing());

        page.onResp(answer(5, -2));
        assertEquals("[result -2]", events.toString());
        assertTrue(page.isFinishing());

        WXPayEntryActivity other = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        other.onResp(answer(1, 0));
        assertEquals("[result -2]", events.toString());
        other = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        other.onResp(answer(5, 0));
        assertEquals("[result -2, paid]", events.toString());
    }
}

package app.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.check.CheckConfig;
import app.check.CheckRunner;
import app.check.DefaultCheckConfig;
import app.protocol.ActiveCheckParams;
import app.state.AnalyticsPermission;

import app.base.common.StringDecoder;

import sdk.analytics.core.FeatureSwitch;

public class ActiveCheckWorker extends BaseReportWorker {
    public Handler handler;

    public static ActiveCheckWorker newInstance() {
        return new ActiveCheckWorker();
    }

    public ActiveCheckWorker() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
        thread.start();
        Looper looper = thread.getLooper();
        setLooper(looper);
    }

    public final CheckConfig createConfig() {
        return new DefaultCheckConfig();
    }

    public final void setState(int code) {
        if (!FeatureSwitch.instance.isEnabled()) {
            return;
        }

        // A new request replaces any check that is still pending.
        handler.removeMessages(7);
        ActiveCheckParams env = ActiveCheckParams.create(this.createConfig());

        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(""), env);
        bundle.putInt(StringDecoder.decode(""), code);

        Message message = handler.obtainMessage();
        message.what = 7;
        message.setData(bundle);

        handler.sendMessageDelayed(message, 5000);
    }

    public final void setLooper(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                if (!AnalyticsPermission.getInstance().isAllowed()) {
                    return;
                }

                int code = msg.what;
                if (code == 7) {
                    CheckRunner runner = new CheckRunner();
                    Bundle data = msg.getData();
                    runner.process(data, ActiveCheckWorker.this);
                }
            }
        };
    }

    @Override
    public int getCode() {
        return 3;
    }

    @Override
    public String getCountE() {
        return null;
    }

    @Override
    public String showIndicatorView() {
        return null;
    }
}

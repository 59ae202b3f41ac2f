package cn.jpush.android.cache3;

import static app.base.common.StringDecoder.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jpush.android.log2.Logger2;

public class TimerHandler extends Handler {
    public final Context context;

    public TimerHandler(Context ctx, Looper looper) {
        super(looper);
        this.context = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 10000:
                    ReconnectTimer.getInstance().retry(context);
                    break;
                case 20000:
                    BackoffScheduler.getInstance().retry(context);
                    break;
                case 30000:
                    TagCache.getInstance().executeTimerTask(context);
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            Logger2.warn(decode("NQNUMB8pC1cxAQQY"),
                    decode("NQNUMB8pC1cxAQQYGXhNCQtXMQEESlQwHhILXjBNBwtQOQgFRhk=") + t.getMessage());
        }
    }
}

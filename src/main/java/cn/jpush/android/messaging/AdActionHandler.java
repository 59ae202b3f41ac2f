package cn.jpush.android.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.base.common.StringDecoder;
import cn.jpush.android.cache3.TimerManager;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.callback.ActionCallback;
import cn.jpush.android.adconfig.AdConfigHolder;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.inapp.InAppManager;
import cn.jpush.android.inapp.PushResourceTask;
import cn.jpush.android.lifecycle.AppStateReporter;
import cn.jpush.android.log2.Logger2;

public class AdActionHandler extends ActionCallback {
    
    public Context context;
    public PushMessage pushEntity;
    public Handler handler;
    
    
    public AdActionHandler(Context context, PushMessage pushEntity, Handler handler) {
        this.context = context;
        this.pushEntity = pushEntity;
        this.handler = handler;
    }
    
    private void sendResultMessage(PushMessage pushEntity, int state) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = state;
            msg.arg1 = pushEntity.inAppShowDuration;
            msg.obj = pushEntity;
            handler.sendMessage(msg);
        } else {
            Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
    
    public PushMessage getEntity() {
        return pushEntity;
    }
    
    @Override
    public void onActionResult(Context context, PushMessage pushEntity, int state) {
        if (pushEntity == null) {
            Logger2.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        try {
            int duration = pushEntity.inAppShowDuration;
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + duration + StringDecoder.decode("") + state + StringDecoder.decode("") + pushEntity.msgId);
            switch (state) {
                case 0:
                    sendResultMessage(pushEntity, state);
                    break;
                case 2:
                    InAppManager.getInstance().bindHandler(context, pushEntity, this);
                    break;
                case 3:
                    sendResultMessage(pushEntity, state);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());

        }
    }
    
    public void start() {
        ReportHelper.reportCode(context, pushEntity.msgId, 1446, 0);
        if (!TextUtils.isEmpty(pushEntity.webUrl) && ActionChecker.isValidUrl(pushEntity.webUrl)) {
            Logger2.d(StringDecoder.decode(""), StringDecoder.decode("") + pushEntity.shareUrl + StringDecoder.decode("") + pushEntity.priorityType + StringDecoder.decode("") + pushEntity.webUrl);
            TimerManager.getInstance().startSchedule(context, pushEntity.shareUrl, pushEntity.priorityType, 0L);
        }
        if(AdConfigHolder.getConfig().isAllowRunningProcess() == null) {
            AdConfigHolder.getConfig().setAllowRunningProcess(true);
            AppStateReporter.reportFlag(this.context, true);
        }
        EventHelper.postCompat(context, StringDecoder.decode(""), new PushResourceTask(context, pushEntity, AdActionHandler.this));
    }
}

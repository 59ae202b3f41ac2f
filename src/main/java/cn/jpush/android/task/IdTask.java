package cn.jpush.android.task;

import android.text.TextUtils;

import app.base.common.StringDecoder2;

import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.adconfig.AdConfigHolder;

public class IdTask extends TimedRule {

    public int taskId;

    public String targetName;

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTaskId(int taskId1) {
        this.taskId = taskId1;
    }

    public void setResId(int resId) {
        setTaskId(resId);
    }

    public void setPackageName(String packageName) {
        setTargetName(packageName);
    }

    public int checkExpired() {
        if (ActionChecker.checkAction(AdConfigHolder.getAppContext(), taskId, getLabel(), getConfig())) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return 100;
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return 101;
    }

    @Override
    public int evaluate(int dispatchStyle) {
        setVerified(false);

        int sharedReason = super.dispatch(dispatchStyle);
        if (sharedReason != 0) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + dispatchStyle + StringDecoder2.decode("")+sharedReason);
            return sharedReason;
        }
        String code = getLabel();
        if (TextUtils.isEmpty(code)) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
            return 102;
        }
        if (!DisplayUtils.matchesPattern(code)) {
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
            return 103;
        }
        setVerified(true);
        return 100;
    }
}

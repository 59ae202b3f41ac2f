package cn.jpush.android.task;

import android.text.TextUtils;

import app.base.common.StringDecoder2;

import cn.jpush.android.config.PopupConfig;
import cn.jpush.android.helpers.DisplayUtils;
import cn.jpush.android.inapp.ActionChecker;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;
import cn.jpush.android.adconfig.AdConfigHolder;

public class Task2 extends TimedRule {


    public String targetName;

    public String packageName;

    public boolean active = false;

    public boolean enabled;

    public boolean secure;

    public boolean forced;

    public boolean silent;

    public boolean hidden;

    public int level;

    public String sourceUrl;

    public int priority;

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setLevel(int level1) {
        this.level = level1;
    }

    public void setSourceUrl(String sourceUrl1) {
        this.sourceUrl = sourceUrl1;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    // the union-ad message's option names of the same switches
    public void setSilence(boolean silence) {
        setSilent(silence);
    }

    public void setPopup(boolean popup) {
        setEnabled(popup);
    }

    public void setAuto(boolean auto) {
        setHidden(auto);
    }

    public void setLauncher(boolean launcher) {
        setSecure(launcher);
    }

    public void setForeground(boolean foreground) {
        setForced(foreground);
    }

    public void setDescTitle(String descTitle) {
        setTargetName(descTitle);
    }

    public void setDescContent(String descContent) {
        setSourceUrl(descContent);
    }

    public void setResId(int resId) {
        setLevel(resId);
    }

    public void setOrder(int order) {
        setPriority(order);
    }

    public int checkExpired() {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + getLabel() + StringDecoder2.decode("") + active);
        if (active ? ActionChecker.checkAction(AdConfigHolder.getAppContext(), level, getLabel(), getConfig()) : ActionChecker.checkPopup(AdConfigHolder.getAppContext(), toEntity())) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(active ? "" : ""));
            return 400;
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return 401;
    }

    private PopupConfig toEntity() {
        PopupConfig entity = new PopupConfig(getConfig());
        entity.hasExtra = true;
        entity.bodyText = getLabel();
        entity.footerText = packageName;
        entity.buttonStyle = level;
        entity.iconUrl = targetName;
        entity.backgroundUrl = sourceUrl;
        entity.showClose = enabled;
        entity.showMask = secure;
        entity.showBorder = forced;
        entity.autoClose = hidden;
        entity.blockBack = silent;
        entity.priority = getPriority();
        return entity;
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
        if (!(TextUtils.isEmpty(code) || TextUtils.isEmpty(packageName))) {
            // The label's suffix decides which way the task is run later
            active = !code.endsWith(StringDecoder2.decode(""));
            if (DisplayUtils.matchesPattern(code) && (active || code.endsWith(StringDecoder2.decode("")))) {
                if (!(dispatchStyle == 2 || dispatchStyle == 4) || !AppUtils.isPackageInstalled(AdConfigHolder.getAppContext(), packageName)) {
                    setVerified(true);
                    return 400;
                }
                Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + packageName);
                return 404;
            }
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
            return 403;
        }
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return 402;
    }
}

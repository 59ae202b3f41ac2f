/*
 * Stand-in for the union-ad SDK's package rule of an ad's action (type 2: open a page of an
 * app, on the conditions of the message: process, target package, app, activity id, rom
 * switches). Its rules can't be had: a rule with a link and a target package passes (300),
 * one without fails (302); running it (checkExpired) fails (301): no union-ad SDK here.
 */
package cn.jpush.android.task;

import android.text.TextUtils;

public class PackageRule extends TimedRule {
    public String targetPackage;

    public void setProcess(String process) {
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setPkgName(String pkgName) {
    }

    public void setAcid(int acid) {
    }

    public void setIncludeAuto(boolean includeAuto) {
    }

    public void setIncludeSys(boolean includeSys) {
    }

    public void setEnabled(boolean enabled) {
    }

    public int checkExpired() {
        return 301;
    }

    @Override
    public int evaluate(int dispatchStyle) {
        setVerified(false);
        int sharedReason = super.dispatch(dispatchStyle);
        if (sharedReason != 0) {
            return sharedReason;
        }
        if (TextUtils.isEmpty(getLabel()) || TextUtils.isEmpty(targetPackage)) {
            return 302;
        }
        setVerified(true);
        return 300;
    }
}

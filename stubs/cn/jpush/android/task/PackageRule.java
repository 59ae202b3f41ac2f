/*
 * Stand-in for the union-ad SDK's package rule of an ad's action (type 2: open a page of an
 * app, on the conditions of the message: process, target package, app, activity id, rom
 * switches). Its rules can't be had: a rule with a link and a target package passes (300),
 * one without fails (302); running it (checkExpired) fails (301): no union-ad SDK here.
 */
package cn.jpush.android.task;

import android.text.TextUtils;

public class PackageRule extends TimedRule {
    public String process;
    public String targetPackage;
    public String pkgName;
    public int acid;
    public boolean includeAuto;
    public boolean includeSys;
    public boolean enabled;

    public void setProcess(String process) {
        this.process = process;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setAcid(int acid) {
        this.acid = acid;
    }

    public void setIncludeAuto(boolean includeAuto) {
        this.includeAuto = includeAuto;
    }

    public void setIncludeSys(boolean includeSys) {
        this.includeSys = includeSys;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

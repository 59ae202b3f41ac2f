package app.camera.base.common.login;

import android.app.Application;
import android.content.Context;

import cn.sybetro.account.login.PhoneLoginActivity;

import com.lanbezo.camerahorcts.R;

import ads.adapter.AdDisplayPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.account.base.core.AccountStore;
import sdk.context.base.AppContextHolder;

import app.base.common.StringDecoder;
import app.camera.base.core.BasePanel;
import app.analytics.base.ExtraConfig;
import app.analytics.events2.TrackerConfig;

public final class PayloadWriter implements TrackerConfig {
    public final Application application;

    public PayloadWriter(Application application) {
        this.application = application;
    }

    @Override
    public String getDomain() {
        return StringDecoder.decode("");
    }

    @Override
    public String getPublicKey() {
        return StringDecoder.decode("");
    }

    @Override
    public ExtraConfig getExtraConfig() {
        return TrackerConfig.DefaultImpls.getExtraConfig(this);
    }

    @Override
    public boolean isLoggedInWithoutVip() {
        if (!isLoggedIn()) {
            return false;
        }
        Context context = AppContextHolder.getContext();
        return !AccountStore.Companion.get(context).isVip();
    }

    @Override
    public String getSecretKey() {
        return StringDecoder.decode("");
    }

    @Override
    public void startLogin(android.content.Context context, String key, Function0<Unit> result) {
        PhoneLoginActivity.startActivity(context, AdDisplayPolicy.INSTANCE.isEnabled(context));
        if (result != null) {
            result.invoke();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return AccountStore.Companion.get(application) != null;
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode("");
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isEnabled() {
        return TrackerConfig.DefaultImpls.isEnabled(this);
    }

    @Override
    public String getAgreementUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode("");
    }

    @Override
    public Integer getColorResId() {
        return TrackerConfig.DefaultImpls.getColorResId(this);
    }

    @Override
    public String getServiceUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isAutoLogin() {
        return TrackerConfig.DefaultImpls.isAutoLogin(this);
    }

    @Override
    public String getMerchantId() {
        return StringDecoder.decode("");
    }

    @Override
    public String getPartnerId() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSource() {
        return StringDecoder.decode("");
    }

    @Override
    public Integer getIconResId() {
        return R.drawable.ayh;
    }

    @Override
    public String getHelpUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isRestricted() {
        return AdDisplayPolicy.INSTANCE.getMode(application) == AdDisplayPolicy.Mode.RESTRICTED;
    }

    @Override
    public String getHomeUrl() {
        return StringDecoder.decode("");
    }

    @Override
    public String getChannel() {
        return BasePanel.INSTANCE.getChannel();
    }
}

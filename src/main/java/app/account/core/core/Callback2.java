package app.account.core.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.filter.camera.account.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import app.account.core.common.ContextProvider;
import app.account.core.common.StringDecoder;
import app.config.flags.Flags;
import app.account.core.common.session.state.Lock;
import app.graphics.bitmap.ScreenUtils;
import app.base.core.core.core.account.BaseActivity;
import app.tools.core.core.DisplayInfo;
import platform.core.core.callback.core.AppHost;
import app.device.CoreSdk;
import app.analytics.params.AdEventParams;
import app.analytics.params.ReportPayloadParams;
import sdk.login.core.callback.api.LoadCallback;
import sdk.login.core.core.internal.AccountLoader;
import sdk.login.core.core.internal.LoginListener;
import app.account.sync.AccountSupport;
import sdk.login.core.core.tools.TokenStore;
import app.data.cache.AccountEntity;
import sdk.runtime.core.AppContextHolder2;
import sdk.runtime.core.status.RuntimeStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Callback2 {

    public static final String PREF_NAME = StringDecoder.decode("");
    public static final String KEY_TOKEN = StringDecoder.decode("");

    public static final Callback2 INSTANCE = new Callback2();

    public static boolean loginPending = false;
    public static boolean authInProgress = false;

    static {
        BaseActivity.Companion.setLoginExpiredChecker(new Function0<Boolean>() {
            @Override public Boolean invoke() {
                return Boolean.valueOf(INSTANCE.isLoginExpired());
            }
        });
    }

    public final boolean hasAccount() {
        try {
            if (AppContextHolder2.getContext() == null) return false;
            AccountEntity entity = AccountSupport.getAccount(AppContextHolder2.getContext());
            return entity != null;
        } catch (Exception | AssertionError ignored) {}
        return false;
    }

    public final boolean isCachedFlag() {
        return CommonSharedPrefs.getBoolean(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), false);
    }

    public final boolean hasValidAccount() {
        try {
            AccountEntity entity = AccountSupport.getAccount(ContextProvider.getContext());
            return entity != null && !entity.isExpired();
        } catch (Exception | AssertionError ignored) {}
        return false;
    }

    public final boolean isLoginExpired() {
        long panelCreateTime = CommonSharedPrefs.getLong(StringDecoder.decode(""), 
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), 0);
        // less than three days since the stored time
        if (System.currentTimeMillis() - panelCreateTime < 259200000L) return true;
        if (loginPending) return true;

        long lastRefresh = CommonSharedPrefs.getLong(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), 0);
        if (System.currentTimeMillis() >= lastRefresh) return false;

        return CommonSharedPrefs.getInt(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), 0) == 1;
    }

    public final boolean canAutoLogin() {
        boolean hasSession = RuntimeStatus.isCachedSession();
        boolean hasFlag = isCachedFlag();
        boolean loginEnabled = Flags.isEnabled();
        return !hasSession && !hasFlag && loginEnabled;
    }

    public final AccountEntity getAccountEntity() {
        try {
            return AccountSupport.getAccount(ContextProvider.getContext());
        } catch (Exception ignored) {}
        return null;
    }

    public final synchronized ResultKt getLoginInfo() {
        ResultKt result;
        try {
            if (!hasValidAccount()) {
               result = null;
            } else {
               AccountEntity entity = AccountSupport.getAccount(ContextProvider.getContext());
                if (entity == null) {
                  result = null;
               } else {
                   String token = entity.token;
                    if (token == null) {
                      result = null;
                  } else {
                    String name = entity.name;
                    if (name == null) name = "";

                    String avatar = entity.avatarUrl;
                    if (avatar == null) avatar = "";

                    result = new ResultKt(token, name, avatar, false, 0, 0, 0, null, null, false, 0, 0, 0, null, 16376, null);
                 }
              }
           }
        } catch (Exception e) {
           result = null;
        } catch (AssertionError e) {
           result = null;
        }

      return result;
   }

   public final String getCachedToken() {
      Context ctx = AppContextHolder2.getContext();
      String token = null;
      if (ctx == null) return null;
      
      try {
         AccountEntity entity = AccountSupport.getAccount(AppContextHolder2.getContext());
         if (entity == null) {
            AccountSupport.refresh(AppContextHolder2.getContext(), null);
         } else {
            token = entity.token;
         }
      } catch (Exception ignored) {}
      return token;
   }

    public final ResultKt getLoginInfoFromEntity() {
        try {
            AccountEntity entity = AccountSupport.getAccount(ContextProvider.getContext());
            if (entity == null) return null;
            String token = entity.token;
            if (token == null) return null;
            return new ResultKt(token, entity.name != null ? entity.name : "", 
                entity.avatarUrl != null ? entity.avatarUrl : "", false, 0, 0, 0, null, null, false, 0, 0, 0, null, 16376, null);
        } catch (Exception | AssertionError ignored) {}
        return null;
    }

    public final synchronized void saveLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Lock.setFlag(true);
        CommonSharedPrefs.putString(KEY_TOKEN, ContextProvider.getContext(), PREF_NAME);
        CommonSharedPrefs.putInt(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), 0);
        CommonSharedPrefs.putLong(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), 0L);
        saveBoolFlag(false);
    }

    public final void saveBoolFlag(boolean flag) {
        CommonSharedPrefs.putBoolean(StringDecoder.decode(""),
            AppContextHolder2.getContext(),
            StringDecoder.decode(""), flag);
    }

    public final void setLoginPending(boolean pending) {
        loginPending = pending;
    }

    public final void setAuthInProgress(boolean inProgress) {
        authInProgress = inProgress;
    }

    public final void initAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        AccountSupport.refresh(context, new LoginListener() {
            @Override
            public void onPreLogin(int i) {}

            @Override
            public void onLoginSuccess(AccountEntity entity) {
                ListenerHolder.getListener().setStatus(1);
                INSTANCE.saveBoolFlag(false);
            }

            @Override
            public void onLoginFailed(int i, String s) {}

            @Override
            public void onPrePrepare(int i) {}

            @Override
            public void onPrepareFinish() {}
        });
    }

    public final String fetchToken(Context context, String what) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(what, StringDecoder.decode(""));
        try {
            AccountEntity entity = AccountSupport.getAccount(context);
            return entity == null ? null : TokenStore.fetch(context, entity, what);
        } catch (Exception ignored) {}
        return null;
    }

    public final void logPhone(String what) {
        Intrinsics.checkNotNullParameter(what, StringDecoder.decode(""));
    }

    public final void loadAccount(Context context, final AccountCallback accountCallback) {
        if (context == null) return;
        AccountSupport.fetchAccount(context.getApplicationContext(), new LoadCallback<String>() {
            @Override
            public void onStart() {
                if (accountCallback != null) accountCallback.onStart();
            }

            @Override
            public void onFailure(int i, String what) {
                Intrinsics.checkNotNullParameter(what, StringDecoder.decode(""));
                if (accountCallback != null) accountCallback.onFailure(i, what);
            }

            @Override
            public void onSuccess(String token) {
                Intrinsics.checkNotNullParameter(token, StringDecoder.decode(""));
                AccountSupport.refresh(context.getApplicationContext(), new LoginListener() {
                    @Override
                    public void onPreLogin(int i) {}

                    @Override
                    public void onLoginSuccess(AccountEntity entity) {
                        ListenerHolder.getListener().setStatus(1);
                        INSTANCE.saveBoolFlag(false);
                    }

                    @Override
                    public void onLoginFailed(int i, String s) {}

                    @Override
                    public void onPrePrepare(int i) {}

                    @Override
                    public void onPrepareFinish() {}
                });
                INSTANCE.saveLogin(context);
                if (accountCallback != null) accountCallback.onSuccess(token);
            }

            @Override
            public void onFinish() {
                if (accountCallback != null) accountCallback.onFinish();
            }
        });
    }

    public final void initAuth(final Activity activity, final AuthCallback loginCallback) {
        if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(AppContextHolder2.getContext(),
                (code, msg) -> Callback2.onInitResult(activity, loginCallback, code, msg));
        } else {
            startLoginAuth(activity, loginCallback);
        }
    }

    public final void startLoginAuth(final Activity activity, final AuthCallback loginCallback) {
        if (authInProgress || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (authInProgress) {
                if (loginCallback != null) loginCallback.onFailure(-2001,
                    StringDecoder.decode(""));
            } else {
                if (loginCallback != null) loginCallback.onFailure(-2002,
                    StringDecoder.decode(""));
            }
            return;
        }

        try {
            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode("")); 
            builder.setAction(StringDecoder.decode("")); 
            builder.build().report();
            
            if (CoreSdk.INSTANCE.getAppId2() instanceof AppHost.LoginHolder) {
                AppHost host = CoreSdk.INSTANCE.getAppId2();
                Intrinsics.checkNotNullExpressionValue(host, StringDecoder.decode(""));
                if (((AppHost.LoginHolder) host).isCertChecked()) {
                    authInProgress = true;
                }
            }

            configureAuthPage(activity);

            JVerificationInterface.loginAuth(AppContextHolder2.getContext(), true,
                (code, msg, token) -> Callback2.onLoginAuthResult(activity, loginCallback, code, msg, token),
                new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String data) {
                        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
                        if (cmd == 1) {
                            INSTANCE.setAuthInProgress(false);
                        } else if (cmd == 8) {
                            ReportPayloadParams builder2 = new ReportPayloadParams();
                            builder2.setPage(StringDecoder.decode("")); 
                            builder2.setAction(StringDecoder.decode("")); 
                             builder2.build().report();
                         }
                    }
                });
        } catch (Exception e) {
            authInProgress = false;
            if (loginCallback != null) loginCallback.onFailure(-2003, e.getMessage());
        }
    }

    public final void configureAuthPage(Activity activity) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        int dialogWidth = ScreenUtils.px2dp(AppContextHolder2.getContext(), DisplayInfo.getScreenWidth());
        builder.setDialogTheme(dialogWidth, 345, 0, 0, true);

        ImageView loadingIcon = new ImageView(activity);
        loadingIcon.setImageResource(R.drawable.umcsdk_load_dot_white);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(-2, -2);
        iconParams.addRule(13);
        loadingIcon.setLayoutParams(iconParams);

        Toast toast = new CustomToast(AppContextHolder2.getContext());
        toast.setDuration(0);
        TextView toastContent = new TextView(AppContextHolder2.getContext());
        toastContent.setBackgroundResource(R.drawable.app_auth_toast_bg);
        toastContent.setTextColor(-1);
        toastContent.setTextSize(15.0f);
        toastContent.setPadding(30, 20, 30, 20);
        toastContent.setText(StringDecoder.decode(""));
        toast.setView(toastContent);
        toast.setGravity(17, 0, 0);

        Animation anim = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        anim.setRepeatCount(-1);
        anim.setDuration(1000);

        builder.setAuthBGImgPath(StringDecoder.decode(""))
            .setNavColor(ContextCompat.getColor(AppContextHolder2.getContext(), R.color.white))
            .setLoadingView(loadingIcon, anim)
            .setLogoHidden(true)
            .setNumberColor(-3289155).setNumberTextBold(true).setNumberSize(28).setNumFieldOffsetY(37)
            .setSloganTextColor(-4013374).setSloganTextSize(14).setSloganOffsetY(190)
            .setLogBtnImgPath(StringDecoder.decode("")).setLogBtnHeight(50)
            .setLogBtnTextBold(true).setLogBtnTextSize(16).setLogBtnTextColor(-1).setLogBtnOffsetY(121)
            .setPrivacyCheckboxSize(26)
            .setCheckedImgPath(StringDecoder.decode(""))
            .setUncheckedImgPath(StringDecoder.decode(""))
            .setPrivacyWithBookTitleMark(true).setPrivacyTopOffsetY(238).setPrivacyOffsetX(36)
            .setPrivacyTextSize(11).enableHintToast(true, toast).setPrivacyTextCenterGravity(true)
            .setPrivacyText(StringDecoder.decode(""), " ", 
                StringDecoder.decode(""), StringDecoder.decode(""))
            .setAppPrivacyOne(StringDecoder.decode(""),
                StringDecoder.decode(""))
            .setAppPrivacyTwo(StringDecoder.decode(""),
                StringDecoder.decode(""))
            .setAppPrivacyColor(ContextCompat.getColor(AppContextHolder2.getContext(), R.color.color_afafaf), 
                ContextCompat.getColor(AppContextHolder2.getContext(), R.color.color_4c5cff));

        ImageView closeBtn = new ImageView(activity);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
            ScreenUtils.dp2px(AppContextHolder2.getContext(), 44.0f), ScreenUtils.dp2px(AppContextHolder2.getContext(), 44.0f));
        closeParams.setMargins(0, ScreenUtils.dp2px(AppContextHolder2.getContext(), 10.0f), 
            ScreenUtils.dp2px(AppContextHolder2.getContext(), 10.0f), 0);
        closeParams.addRule(11, -1);
        closeParams.addRule(10, -1);
        closeBtn.setLayoutParams(closeParams);
        closeBtn.setImageResource(R.drawable.app_auth_btn_close);
        builder.addCustomView(closeBtn, true, Callback2::onCloseClick);

        JVerifyUIConfig config = builder.build();
        JVerificationInterface.setCustomUIWithConfig(config, config);
        
        AdEventParams evtBuilder = new AdEventParams();
        evtBuilder.setEvent(StringDecoder.decode(""));
        evtBuilder.build().report();
    }

    public final void launchLogin(Activity activity, String loginToken, final AuthCallback loginCallback) {
        try {
            if (loginToken == null || loginToken.isEmpty() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                if (loginToken == null || loginToken.isEmpty()) {
                    if (loginCallback != null) loginCallback.onFailure(-2006, 
                        StringDecoder.decode(""));
                } else {
                    if (loginCallback != null) loginCallback.onFailure(-2002, 
                        StringDecoder.decode(""));
                }
                return;
            }

            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode("")); 
            builder.setAction(StringDecoder.decode(""));
            builder.build().report();
            
            AccountLoader loader = AccountLoader.Companion.create(activity, 8);
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(""), loginToken);
            
            loader.login(params, new LoginListener() {
                @Override
                public void onPreLogin(int i) {}

                @Override
                public void onPrepareFinish() {}

                @Override
                public void onPrePrepare(int i) {
                    if (loginCallback != null) loginCallback.onPrePrepare();
                }

                @Override
                public void onLoginSuccess(AccountEntity entity) {
                    INSTANCE.saveBoolFlag(true);
                    ReportPayloadParams reportEvt = new ReportPayloadParams();
                    reportEvt.setPage(StringDecoder.decode("")); 
                    reportEvt.setAction(StringDecoder.decode(""));
                    reportEvt.build().report();
                    if (loginCallback != null) loginCallback.onSuccess(entity);
                }

                @Override
                public void onLoginFailed(int i, String errMsg) {
                    Intrinsics.checkNotNullParameter(errMsg, StringDecoder.decode(""));
                    ReportPayloadParams reportEvt = new ReportPayloadParams();
                    reportEvt.setPage(StringDecoder.decode("")); 
                    reportEvt.setAction(StringDecoder.decode(""));
                    reportEvt.build().report();
                    if (loginCallback != null) loginCallback.onFailure(-2007, 
                        StringDecoder.decode("") + i 
                            + StringDecoder.decode("") + errMsg);
                }
            });
        } catch (Exception e) {
            if (loginCallback != null) loginCallback.onFailure(-2005, e.getMessage());
        }
    }

    public final void dismissAuthPage() {
        try {
            JVerificationInterface.dismissLoginAuthActivity();
        } catch (Exception ignored) {}
    }

    public final int getCachedInt() {
        int val = 0;
        try {
            val = CommonSharedPrefs.getInt(StringDecoder.decode(""),
                AppContextHolder2.getContext(),
                StringDecoder.decode(""), 0);
        } catch (Exception ignored) {}
        return val;
    }

    public static final void onCloseClick(Context context, View view) {
        ReportPayloadParams builder = new ReportPayloadParams();
        builder.setPage(StringDecoder.decode(""));
        builder.setAction(StringDecoder.decode(""));
        builder.build().report();
    }

    public static final void onLoginAuthResult(Activity activity, AuthCallback callback, int code, String msg, String appId) {
        if (code == 6000) {
            INSTANCE.launchLogin(activity, msg, callback);
        } else if (code == 6002) {
            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.setCategory(StringDecoder.decode(""));
            builder.build().report();
            if (callback != null) callback.onFailure(-2004, StringDecoder.decode(""));
        } else if (code == 2016) {
            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.setCategory(StringDecoder.decode(""));
            builder.build().report();
            if (callback != null) callback.onFailure(-2004, 
                StringDecoder.decode(""));
        } else {
            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode("")); 
            builder.setAction(StringDecoder.decode(""));
            builder.build().report();
            if (callback != null) callback.onFailure(-2004, 
                StringDecoder.decode("") + code);
        }
    }

    public static final void onInitResult(Activity activity, AuthCallback callback, int code, String msg) {
        if (8000 == code) {
            INSTANCE.startLoginAuth(activity, callback);
        } else {
            ReportPayloadParams builder = new ReportPayloadParams();
            builder.setPage(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.build().report();
            if (callback != null) callback.onFailure(-2000, msg);
        }
    }
}

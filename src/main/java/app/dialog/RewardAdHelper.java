package app.dialog;

import android.app.Activity;

import com.brilaria.norvavio.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.base.common.StringDecoder;
import app.page.lifecycle.PageListener;
import app.barrage.loader.BarrageCommentLoader;
import app.analytics.events2.AccountSession;
import app.analytics.events2.AccountUser;
import app.analytics.events3.AnalyticsEventBuilder;
import app.analytics.events3.LogUtil;
import app.config.AppRegionState;
import app.sign.ToastUtils;
import app.barrage.cache.BarrageRepository;
import app.cache.model4.GoodsSkuItem;

public final class RewardAdHelper {
    public static final Companion Companion = new Companion(null);
    public static String pendingCode;
    public static String sourceKey = StringDecoder.decode("");
    public static boolean enabled;

    public final Activity activity;

    public final BarrageCommentLoader barrageCommentLoader;

    public RewardAdHelper(Activity activity, BarrageCommentLoader barrageCommentLoader) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.activity = activity;
        this.barrageCommentLoader = barrageCommentLoader;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void grantVip(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        if (AccountSession.INSTANCE.getSession().getEquity().getVip() == null) {
            RewardAdHelper rewardAdHelper = this;
            ToastUtils.showToast(this.activity, rewardAdHelper.activity.getString(R.string.cm_vip_get_Equity_success));
            BarrageRepository.instance.refresh();
            AccountSession.INSTANCE.getSession().getEquity().grant();
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            MainThreadExecutor.INSTANCE.post(() -> checkEquityOnMain(this, onSuccess, onFailure));
        }
    }

    public static final void sendReportEvent(RewardAdHelper rewardAdHelper, String itemId, String screen, GoodsSkuItem item, double price) {
        rewardAdHelper.reportEvent(itemId, screen, item, price);
    }

    public static final void checkVipThenReward(RewardAdHelper rewardAdHelper, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        rewardAdHelper.grantVip(onSuccess, onFailure);
    }

    public static final void checkEquity(RewardAdHelper rewardAdHelper, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(rewardAdHelper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
        PageListener vip = AccountSession.INSTANCE.getSession().getEquity().getVip();
        boolean granted = vip != null && vip.onPageNavigate(rewardAdHelper.activity, true, false);
        BarrageRepository.instance.refresh();
        if (granted) {
            AccountSession.INSTANCE.getSession().getEquity().grant();
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            onFailure.invoke();
        }
    }

    public static final void checkEquityOnMain(RewardAdHelper rewardAdHelper, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(rewardAdHelper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
        PageListener vip = AccountSession.INSTANCE.getSession().getEquity().getVip();
        boolean granted = vip != null && vip.onPageNavigate(rewardAdHelper.activity, true, false);
        BarrageRepository.instance.refresh();
        if (granted) {
            AccountSession.INSTANCE.getSession().getEquity().grant();
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            onFailure.invoke();
        }
    }

    public static final void showRewardOrVip(RewardAdHelper rewardAdHelper, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        rewardAdHelper.showReward(onSuccess, onFailure);
    }

    public final void showReward(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        if (AppRegionState.instance.getRegionCode() != 0 || AccountSession.INSTANCE.getCurrentItem().isVip()) {
            if (AccountSession.INSTANCE.getSession().getEquity().getVip() == null) {
                Activity activity = this.activity;
                ToastUtils.showToast(activity, activity.getString(R.string.cm_vip_get_Equity_success));
                BarrageRepository.instance.refresh();
                AccountSession.INSTANCE.getSession().getEquity().grant();
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            } else {
                MainThreadExecutor.INSTANCE.post(() -> checkEquity(this, onSuccess, onFailure));
            }
        } else {
            AccountUser currentItem = AccountSession.INSTANCE.getCurrentItem();
            Activity activity = this.activity;
            final class LoginCallback extends Lambda implements Function0 {
                public LoginCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeLogin();
                    return Unit.INSTANCE;
                }

                public final void invokeLogin() {
                    RewardAdHelper.checkVipThenReward(RewardAdHelper.this, onSuccess, onFailure);
                }
            }
            LoginCallback callback = new LoginCallback();
            currentItem.showLoginPrompt(activity, StringDecoder.decode(""), callback);
        }
    }

    public static final void setEnabled(boolean z) {
        enabled = z;
    }

    public final void reward(String itemId, String screen, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(itemId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(screen, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
        if (enabled) {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
            BarrageCommentLoader loader = this.barrageCommentLoader;
            if (loader != null) {
                final class LoadResultCallback extends Lambda implements Function1 {
                    public LoadResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        invoke(((Boolean) result).booleanValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(boolean success) {
                        LogUtil.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        Iterable<GoodsSkuItem> items = BarrageRepository.instance.getItems();
                        // the last item whose SKU matches the pending code wins
                        GoodsSkuItem matched = null;
                        if (items != null) {
                            for (GoodsSkuItem candidate : items) {
                                if (Intrinsics.areEqual(candidate.getSkuCode(), RewardAdHelper.pendingCode)) {
                                    matched = candidate;
                                }
                            }
                        }
                        double price;
                        if (matched != null) {
                            try {
                                String priceText = matched.getExtra() != null ? matched.getExtra().price : null;
                                if (priceText != null) {
                                    price = Double.parseDouble(priceText);
                                } else {
                                    price = 0.0;
                                }
                            } catch (Exception e) {
                                price = 0.0;
                            }
                        } else {
                            price = 0.0;
                        }
                        RewardAdHelper.sendReportEvent(RewardAdHelper.this, itemId, screen, matched, price);
                        RewardAdHelper.showRewardOrVip(RewardAdHelper.this, onSuccess, onFailure);
                    }
                }
                loader.refresh(new LoadResultCallback());
            }
        }
    }

    public final void reportEvent(String itemId, String screen, GoodsSkuItem item, double price) {
        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.setEventId(StringDecoder.decode(""));
        analyticsEventBuilder.setItemId(itemId);
        analyticsEventBuilder.setScreen(screen);
        analyticsEventBuilder.setSkuCode((item == null ? null : item.getSkuCode()));
        analyticsEventBuilder.setPrice(price);
        analyticsEventBuilder.setPriceText(String.valueOf(price));
        analyticsEventBuilder.setSource(sourceKey);
        analyticsEventBuilder.build().report();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void setPendingCode(String code) {
            Intrinsics.checkNotNullParameter(code, StringDecoder.decode(""));
            RewardAdHelper.setEnabled(true);
            RewardAdHelper.pendingCode = code;
        }

        public final void clearPendingCode() {
            RewardAdHelper.setEnabled(false);
            RewardAdHelper.pendingCode = null;
        }
    }
}

package app.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.account.core.common.FreeReceiveState;
import app.account.core.promo.Preconditions2;
import app.base.common.TabHelper;
import app.base.common.StringDecoder;
import app.monitor.core.common.internal.account.ActivityFilter;
import app.analytics.events2.AccountSession;
import app.analytics.events2.EquityStatus;
import app.analytics.events2.VipEquityService;
import app.cache.model4.GoodsSkuItem;
import app.page.core.PromoState;
import app.page.lifecycle.EquityStatusListener;
import app.page.lifecycle.PageListener;
import app.vip.config.VipPrefs;

public final class PromoManager {
    public static final PromoManager INSTANCE;

    static {
        Preconditions2.decode("");
        INSTANCE = new PromoManager();
        ActivityFilter.INSTANCE.register(PromoManager$1.INSTANCE);
    }

    public final boolean isAllowed(String key) {
        int hashCode = key.hashCode();
        if (hashCode != -865150008) {
            if (hashCode == -264073315) {
                return !key.equals(Preconditions2.decode(""));
            }
            if (hashCode != 1378469301 || !key.equals(Preconditions2.decode(""))) {
                return true;
            }
            return false;
        } else if (!key.equals(Preconditions2.decode(""))) {
            return true;
        }
        return StringDecoder.INSTANCE.getMode().isAllowedFlag();
    }

    public static boolean isAllowedDefault(PromoManager promoManager, String key, int mask, Object marker) {
        String keyOrDefault = (mask & 1) != 0 ? "" : key;
        return promoManager.isAllowed(keyOrDefault);
    }

    public final void refreshPromo() {
        AccountSession.INSTANCE.getService().getRepo().clear();
    }

    public final void sendPromoReport(Context context, List<String> list) {
        PromoState.send(AccountSession.INSTANCE.getService().getPromoState(), context, list, null, 0, 12, null);
    }

    public final EquityStatus getPromoItem() {
        return AccountSession.INSTANCE.getService().getRepo().getEquityStatus();
    }

    /** The user's equity (VIP) state: it keeps the app-open ad away. */
    public static final boolean isActive() {
        return INSTANCE.getPromoItem().isVip();
    }

    /** The user's equity (VIP) state, as the sync receiver's work asks it. */
    public static final boolean isEnabled() {
        return isActive();
    }

    public static final void clearPromo() {
        AccountSession.INSTANCE.getService().getPromoState().clear();
    }

    public final String getPendingKey() {
        return AccountSession.INSTANCE.getService().getPromoState().getKey();
    }

    public static final void addListener(EquityStatusListener listener) {
        AccountSession.INSTANCE.getService().getRepo().addListener(listener);
    }

    public static final void removeListener(EquityStatusListener listener) {
        AccountSession.INSTANCE.getService().getRepo().removeListener(listener);
    }

    /** The mine page's feedback card: the VIP service's help page (its address comes with the account session; none here). */
    public final void callFeedback(Context context) {
        String url = AccountSession.instance.account().helpUrl();
        if (url != null) {
            com.brilaria.norvavio.activity.WebActivity.companion.start(context, url, null);
        }
    }

    public static final void showFreeReceiveDialog(Context context, String source) {
        openFreeReceiveDefault(context, source, null, 0.0f, null, null, 60, null);
    }

    public static final boolean isFreeReceiveAllowed() {
        boolean isVip = INSTANCE.getPromoItem().isVip();
        FreeReceiveState.INSTANCE.save(isVip);
        return isVip;
    }

    public static final void setPageCloseCallback(final Function0<Unit> callback) {
        AccountSession.INSTANCE.getService().getPromoState().setPageListener(new PageListener() {
            @Override
            public void onPageCreate(Activity activity, GoodsSkuItem item) {
            }

            @Override
            public void onPageClose() {
                callback.invoke();
            }

            @Override
            public boolean onPageNavigate(Activity activity, boolean first, boolean second) {
                return true;
            }

            @Override
            public void onPageResume(Activity activity) {
            }
        });
    }

    public final void showFreeReceive(Context context) {
        AccountSession.INSTANCE.getService().getRepo().openRefund(context);
    }

    public final void openDialog(Context context) {
        VipEquityService.openAccountDefault(AccountSession.INSTANCE.getService().getRepo(), context, null, 0, 6, null);
    }

    public static final void openFreeReceive(Context context, String source, HashMap<String, String> params, float value, String extra, Bundle bundle) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(Preconditions2.decode(""), String.valueOf(VipPrefs.instance.isVip(context)));
        params.put(Preconditions2.decode(""), String.valueOf(isAllowedDefault(INSTANCE, null, 1, null)));
        params.put(Preconditions2.decode(""), Preconditions2.decode(""));
        VipEquityService.openVipBuyDefault(AccountSession.INSTANCE.getService().getRepo(), context, source, null, 0, null, null, null, value, null, params, extra, bundle, 380, null);
        if (Intrinsics.areEqual(Preconditions2.decode(""), source)) {
            TabHelper.INSTANCE.show(context);
        }
    }

    public static void openFreeReceiveDefault(Context context, String source, HashMap params, float value, String extra, Bundle bundle, int mask, Object marker) {
        String sourceOrDefault = (mask & 2) != 0 ? "" : source;
        openFreeReceive(context, sourceOrDefault, (mask & 4) != 0 ? null : params, (mask & 8) != 0 ? 0.0f : value, (mask & 16) != 0 ? null : extra, (mask & 32) != 0 ? null : bundle);
    }
}

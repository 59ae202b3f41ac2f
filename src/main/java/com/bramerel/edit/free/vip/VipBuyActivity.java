package com.bramerel.edit.free.vip;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lanbezo.camerahorcts.R;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import vipcenter.ui.page.VipFragment;

import sdk.stats.core.StatsEventCollector;
import app.base.common.StringDecoder;
import app.base.core.ui.BaseActivity;
import app.statusbar.core.StatusBarHelper;

public final class VipBuyActivity extends BaseActivity {
    // Source value for which the VIP page is added on top of the purchase page
    public static final String VIP_PAGE_SOURCE = StringDecoder.decode("");
    public static final Companion Companion = new Companion(null);
    public static Function1<? super Integer, Unit> intCallback;
    public static Function0<Unit> onFinishCallback;
    public app.norvavio.web.fragment.VipWebFragment buyFragment;
    public VipFragment vipFragment;

    public static final void setIntCallbackStatic(Function1 callback) {
        intCallback = callback;
    }

    public static final Function0 getOnFinishCallbackStatic() {
        return onFinishCallback;
    }

    public static final void setOnFinishCallbackStatic(Function0 callback) {
        onFinishCallback = callback;
    }

    public static final Function1 getIntCallbackStatic() {
        return intCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cm_vip_bug_activity_layout;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
        statusBarHelper.setLight(false);
        statusBarHelper.apply();
    }

    @Override
    public void onBackPressed() {
        app.norvavio.web.fragment.VipWebFragment vipBuyFragment = this.buyFragment;
        if (vipBuyFragment != null) {
            vipBuyFragment.handleBack();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        String source = extras == null ? null : extras.getString(StringDecoder.decode(""));
        if (source == null) {
            source = StringDecoder.decode("");
        }
        Bundle extras2 = getIntent().getExtras();
        Serializable extraData = extras2 == null ? null : extras2.getSerializable(StringDecoder.decode(""));
        Bundle extras3 = getIntent().getExtras();
        float panelHeight = extras3 == null ? 0.0f : extras3.getFloat(StringDecoder.decode(""));
        if (panelHeight > 0.0f) {
            setTheme(R.style.Theme_Popup_Activity_InvisibleActivity);
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
            findViewById(R.id.baseView).setBackgroundColor(0);
            FrameLayout container = (FragmentContainerView) findViewById(R.id.fragment_container);
            container.setBackgroundColor(0);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.height = (int) panelHeight;
            params.gravity = 80;
            container.setLayoutParams(params);
        } else {
            setTheme(org.lorvaria.mediation.ssp.R.style.QMUI_Compat_NoActionBar);
        }
        if (this.buyFragment == null) {
            this.buyFragment = new app.norvavio.web.fragment.VipWebFragment();
            app.norvavio.web.fragment.VipWebFragment vipBuyFragment = this.buyFragment;
            Intrinsics.checkNotNull(vipBuyFragment);
            vipBuyFragment.setSource(source);
            app.norvavio.web.fragment.VipWebFragment vipBuyFragment2 = this.buyFragment;
            Intrinsics.checkNotNull(vipBuyFragment2);
            vipBuyFragment2.setPanelHeight(panelHeight);
            if (extraData != null && (extraData instanceof HashMap)) {
                app.norvavio.web.fragment.VipWebFragment vipBuyFragment3 = this.buyFragment;
                Intrinsics.checkNotNull(vipBuyFragment3);
                vipBuyFragment3.setExtraData((HashMap) extraData);
            }
            app.norvavio.web.fragment.VipWebFragment vipBuyFragment4 = this.buyFragment;
            if (vipBuyFragment4 != null) {
                vipBuyFragment4.setOnDismissListener(new VipBuyFinishAction(source, this));
            }
        }
        if (Intrinsics.areEqual(source, VIP_PAGE_SOURCE) && this.vipFragment == null) {
            this.vipFragment = new VipFragment();
        }
        showBuyFragment();
        if (Intrinsics.areEqual(source, VIP_PAGE_SOURCE)) {
            VipFragment vipFragment = this.vipFragment;
            if (vipFragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, vipFragment).show(vipFragment).setTransition(4097).commit();
            }
        }
    }

    public final void showBuyFragment() {
        app.norvavio.web.fragment.VipWebFragment vipBuyFragment = this.buyFragment;
        if (vipBuyFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, vipBuyFragment, Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName()).commitAllowingStateLoss();
            StatsEventCollector.getInstance().track(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFinishCallback = null;
        intCallback = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setIntCallback(Function1<? super Integer, Unit> value) {
            VipBuyActivity.setIntCallbackStatic(value);
        }

        public final Function0<Unit> getOnFinishCallback() {
            return VipBuyActivity.getOnFinishCallbackStatic();
        }

        public final void setOnFinishCallback(Function0<Unit> value) {
            VipBuyActivity.setOnFinishCallbackStatic(value);
        }

        public final Function1<Integer, Unit> getIntCallback() {
            return VipBuyActivity.getIntCallbackStatic();
        }
    }
}

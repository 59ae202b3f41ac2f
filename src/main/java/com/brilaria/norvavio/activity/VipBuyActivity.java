package com.brilaria.norvavio.activity;

import android.app.Instrumentation;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.brilaria.norvavio.R;

import java.io.Serializable;
import java.util.HashMap;

import app.analytics.events2.AccountSession;
import app.norvavio.web.VipOverlaySpec;
import app.pay.BaseViewBindingActivity;
import app.view.layout.binding.VipBugActivityBinding;
import app.norvavio.web.fragment.VipWebFragment;
import app.page.lifecycle.PageListener;
import app.dialog.MainThreadExecutor;
import app.web.client.WebCacheInterceptor;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.base.common.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class VipBuyActivity extends BaseViewBindingActivity<VipBugActivityBinding> {

    public FrameLayout transitionLayout;
    public VipWebFragment contentFragment;

    public int themeResId;
    public float startHeight;
    public final Lazy<String> transitionName = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle extras = VipBuyActivity.this.getIntent().getExtras();
            if (extras != null) {
                return extras.getString(StringDecoder.decode(""));
            }
            return null;
        }
    });

    public boolean exitRequested;

    @Override
    public void onBackPressed() {
        VipWebFragment statusBarHelper = this.contentFragment;
        if (statusBarHelper != null) {
            statusBarHelper.handleBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementReturnTransition(new MaterialContainerTransform().addTarget(R.id.baseView).setDuration(500L));
        getWindow().setSharedElementEnterTransition(new MaterialContainerTransform().addTarget(R.id.baseView).setDuration(0L));
        getWindow().setSharedElementExitTransition(new MaterialContainerTransform().addTarget(R.id.baseView).setDuration(500L));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the background color to the shared-element container after a delay
        MainThreadExecutor.INSTANCE.postDelayed(() -> {
            this.transitionLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode("")));
        }, 600L);
    }

    @Override
    public void onStop() {
        // On Android 10+ the instance state is saved explicitly while the activity is not finishing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
            Instrumentation androidAppInstrumentation = new Instrumentation();
            androidAppInstrumentation.callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }

    @Override
    public void initView(VipBugActivityBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (this.startHeight > 0) {
            ViewGroup.LayoutParams layoutParams = binding.fragmentContainer.getLayoutParams();
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
            layoutParams2.height = (int) this.startHeight;
            binding.fragmentContainer.setLayoutParams(layoutParams2);
        }
        Bundle extras = getIntent().getExtras();
        Integer breedId1 = extras != null ? extras.getInt(StringDecoder.decode("")) : null;
        Bundle extras2 = getIntent().getExtras();
        Integer breedId2 = extras2 != null ? extras2.getInt(StringDecoder.decode("")) : null;
        Bundle extras3 = getIntent().getExtras();
        Integer breedId3 = extras3 != null ? extras3.getInt(StringDecoder.decode("")) : null;
        Bundle extras4 = getIntent().getExtras();
        String value = extras4 != null ? extras4.getString(StringDecoder.decode(""), StringDecoder.decode("")) : StringDecoder.decode("");
        Bundle extras5 = getIntent().getExtras();
        String description = extras5 != null ? extras5.getString(StringDecoder.decode(""), "") : "";

        binding.baseView.setTransitionName(getTransitionName());
        Bundle extras6 = getIntent().getExtras();
        int position = extras6 != null ? extras6.getInt(StringDecoder.decode("")) : 0;
        Bundle extras7 = getIntent().getExtras();
        Serializable trainingPlanDate = extras7 != null ? extras7.getSerializable(StringDecoder.decode("")) : null;

        Bundle extras8 = getIntent().getExtras();
        int mode = extras8 != null ? extras8.getInt(StringDecoder.decode("")) : -1;
        Bundle extras9 = getIntent().getExtras();
        String key = "";
        if (extras9 != null) {
            String value6 = extras9.getString(StringDecoder.decode(""));
            if (value6 != null) {
                key = value6;
            }
        }
        String cacheKey = StringDecoder.decode("") + mode + StringDecoder.decode("") + key;

        WebCacheInterceptor.INSTANCE.clear();
        WebCacheInterceptor.INSTANCE.setMode(mode);
        WebCacheInterceptor.INSTANCE.setKey(key);

        if (this.contentFragment == null) {
            this.contentFragment = new VipWebFragment();
            Bundle parameter = new Bundle();
            parameter.putString(StringDecoder.decode(""), value);
            parameter.putString(StringDecoder.decode(""), description);
            if (trainingPlanDate != null && trainingPlanDate instanceof HashMap) {
                parameter.putSerializable(StringDecoder.decode(""), trainingPlanDate);
            }

            Fragment fragment = this.contentFragment;
            if (fragment != null) {
                fragment.setArguments(parameter);
            }

            VipWebFragment statusBarHelper = this.contentFragment;
            if (statusBarHelper != null) {
                statusBarHelper.setRetryCallback(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        MainThreadExecutor.INSTANCE.post(() -> {
                            // Close only once, even if the action fires repeatedly
                            if (!VipBuyActivity.this.exitRequested) {
                                VipBuyActivity.this.exitRequested = true;
                                PageListener pageListener = AccountSession.INSTANCE.getService().getPromoState().getPageListener();
                                if (pageListener != null) {
                                    pageListener.onPageClose();
                                }
                                if (VipBuyActivity.this.getTransitionName() != null) {
                                    VipBuyActivity.this.finishAfterTransition();
                                } else {
                                    VipBuyActivity.this.finish();
                                }
                            }
                        });
                    }
                });
            }
            if (breedId1 != null && breedId2 != null && breedId3 != null && breedId1 > 0 && breedId2 > 0 && breedId3 > 0) {
                VipWebFragment statusBarHelper2 = this.contentFragment;
                statusBarHelper2.setPanel(new VipOverlaySpec() {
                    @Override
                    public int getLayoutId() {
                        return breedId1;
                    }

                    @Override
                    public int getCloseId() {
                        return breedId2;
                    }

                    @Override
                    public int getActionId() {
                        return breedId3;
                    }
                });
            }
            VipWebFragment statusBarHelper5 = this.contentFragment;
            statusBarHelper5.setBackgroundRes(position);
        }
        VipWebFragment statusBarHelper6 = this.contentFragment;
        if (statusBarHelper6 != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, statusBarHelper6, Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName())
                    .commitAllowingStateLoss();
        }
        FrameLayout frameLayout = binding.baseView;
        this.transitionLayout = frameLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        this.startHeight = extras != null ? extras.getFloat(StringDecoder.decode("")) : 0f;
        Bundle extras2 = getIntent().getExtras();
        this.themeResId = extras2 != null ? extras2.getInt(StringDecoder.decode("")) : 0;

        if (this.startHeight > 0 && this.themeResId <= 0) {
            setTheme(R.style.Theme_Popup_Activity_InvisibleActivity);
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        } else {
            int themeRes = this.themeResId;
            setTheme(themeRes > 0 ? themeRes : R.style.QMUI_Compat_NoActionBar);
        }
    }

    public final String getTransitionName() {
        return this.transitionName.getValue();
    }

    @Override
    public VipBugActivityBinding inflateBinding(LayoutInflater inflater) {
        VipBugActivityBinding inflate = VipBugActivityBinding.inflate(inflater);
        return inflate;
    }
}

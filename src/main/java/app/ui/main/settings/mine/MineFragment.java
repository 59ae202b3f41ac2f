package app.ui.main.settings.mine;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sybetro.account.login.PhoneLoginActivity;
import cn.sybetro.account.login.WithdrawAccountActivity;

import com.bramerel.edit.free.CameraApp;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.lanbezo.camerahorcts.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.SwitchPreferenceView;
import org.n.account.ui.component.widget.CircleImageView;
import app.camera.AboutActivity;
import com.brilaria.norvavio.activity.WebActivity;

import ads.adapter.AdDisplayPolicy;
import app.data.cache.AccountEntity;
import ads.util.NetworkUtils;

import app.base.core.ui.fragment.BaseMinePageFragment;
import app.account.dialog.AccountCallback;
import app.common.core.account.AccountInfo;
import app.common.core.account.AccountManager;
import app.device.CoreSdk;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.ad.splash.LogoutDialog;
import app.config.flags.Flags;
import app.common.core.util.date.format.OrderDateFormatter;
import app.platform.content.sink.SinkAdapter;
import app.camera.util.ClickThrottle;
import app.camera.util.CameraHelper;
import app.camera.util.PrefsManager;
import app.account.login.PromoManager;
import app.toast2.ToastUtils;
import app.analytics.events2.EquityStatus;
import app.page.lifecycle.EquityStatusListener;
import app.camera.ui.CopyDialogFragment;
import app.vip.config.VipNotesLauncher;
import app.ui.main.settings.web.WebPages;
import app.update.AppStoreLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MineFragment extends BaseMinePageFragment implements EquityStatusListener {
    public boolean isLoggingOut;
    public Map<Integer, View> viewCache;

    static {
        // Decoded once when the class loads; the result is not kept.
        StringDecoder.decode("");
    }

    public MineFragment() {
        this.viewCache = new LinkedHashMap();
    }

    public final Lazy<LogoutDialog> viewModel = LazyKt.lazy(MineFragment$2.INSTANCE);

    public final LogoutDialog getLogoutDialog() {
        return viewModel.getValue();
    }

    public final void showLogoutDialog() {
        if (getActivity() == null) {
            return;
        }
        getLogoutDialog().setThinkAgainListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onLogoutDialogDismiss(view);
            }
        });
        getLogoutDialog().setLogoutListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onLogoutConfirmClick(MineFragment.this, view);
            }
        });
        if (!getActivity().isFinishing()) {
            getLogoutDialog().show(getActivity().getSupportFragmentManager(), StringDecoder.decode(""));
        }
    }

    public final void logout() {
        this.isLoggingOut = true;
        AccountManager.INSTANCE.logout(getActivity(), new AccountCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                if (MineFragment.this.getView() != null) {
                    ((TextView) MineFragment.this.findViewCached(R.id.tv_logout_account)).setText(MineFragment.this.getString(R.string.a1z));
                    MineFragment.this.refreshView();
                }
                PromoManager.clearPromo();
                MineFragment.this.isLoggingOut = false;
            }

            @Override
            public void onFailure(Integer code, String message) {
                MineFragment.this.isLoggingOut = false;
            }

            @Override
            public void onFinish() {
                if (MineFragment.this.getLogoutDialog() != null) {
                    MineFragment.this.getLogoutDialog().dismiss();
                }
                MineFragment.this.isLoggingOut = false;
            }
        });
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.qg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setClickListeners();
    }

    public final void setupViews() {
        setupAutoMirror();
        PromoManager.addListener(this);
    }

    public final void setupAutoMirror() {
        if (CameraHelper.hasFrontCamera(new Camera.CameraInfo())) {
            ((SwitchPreferenceView) findViewCached(R.id.preference_auto_mirror)).setVisibility(View.VISIBLE);
        } else {
            ((SwitchPreferenceView) findViewCached(R.id.preference_auto_mirror)).setVisibility(View.GONE);
        }
        boolean autoMirror = PrefsManager.getInstance().getAutoMirror();
        ((SwitchPreferenceView) findViewCached(R.id.preference_auto_mirror)).setChecked(autoMirror);
        ((SwitchPreferenceView) findViewCached(R.id.preference_auto_mirror)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MineFragment.onAutoMirrorChanged(compoundButton, isChecked);
            }
        });
    }

    public final void setClickListeners() {
        ((RelativeLayout) findViewCached(R.id.rl_purchase_records)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onPurchaseRecordsClick(MineFragment.this, view);
            }
        });
        ((CircleImageView) findViewCached(R.id.iv_header)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onHeaderClick(MineFragment.this, view);
            }
        });
        ((TextView) findViewCached(R.id.tv_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onLoginTextClick(MineFragment.this, view);
            }
        });
        ((TextView) findViewCached(R.id.tv_account_id)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onAccountIdClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_update)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onUpdateClick(view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rlVip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onVipGroupClick(view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_withdraw_account)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onWithdrawAccountClick(MineFragment.this, view);
            }
        });
        ((TextView) findViewCached(R.id.tv_logout_account)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onLogoutAccountClick(MineFragment.this, view);
            }
        });
        ((QMUIRoundRelativeLayout) findViewCached(R.id.rl_call_feedback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onCallFeedbackClick(view);
            }
        });
        ((QMUIRoundRelativeLayout) findViewCached(R.id.rl_call_service)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onCallServiceClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_privacy_policy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onPrivacyPolicyClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_terms_of_service)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onTermsOfServiceClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_third_party_information)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onThirdPartyInfoClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_personal_information)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onPersonalInfoClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_feedback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onFeedbackClick(MineFragment.this, view);
            }
        });
        ((RelativeLayout) findViewCached(R.id.rl_setting_about)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onSettingAboutClick(MineFragment.this, view);
            }
        });
    }

    public static final void onPurchaseRecordsClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            VipNotesLauncher.launch(this$0.requireContext());
        }
    }

    public static final void onHeaderClick(MineFragment this$0, View view) {
        this$0.startPhoneLogin(view);
    }

    public static final void onLoginTextClick(MineFragment this$0, View view) {
        this$0.startPhoneLogin(view);
    }

    public static final void onAccountIdClick(MineFragment this$0, View view) {
        this$0.startPhoneLogin(view);
    }

    public static final void onUpdateClick(View view) {
        AppStoreLauncher.openAppStore(view.getContext());
    }

    public static final void onVipGroupClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            PromoManager.openFreeReceiveDefault(view.getContext(), StringDecoder.decode(""), null, 0.0f, null, null, 60, null);
        }
    }

    public static final void onAutoMirrorChanged(CompoundButton compoundButton, boolean isChecked) {
        PrefsManager.getInstance().setAutoMirror(isChecked);
    }

    public static final LogoutDialog access$getLogoutDialog(MineFragment this$0) {
        return this$0.getLogoutDialog();
    }

    public static final void access$setLoggingOut(MineFragment this$0, boolean isLoggingOut) {
        this$0.isLoggingOut = isLoggingOut;
    }

    public static final void onWithdrawAccountClick(MineFragment this$0, View view) {
        this$0.startActivity(new Intent(view.getContext(), WithdrawAccountActivity.class));
    }

    public static final void onLogoutAccountClick(MineFragment this$0, View view) {
        if (this$0.isLoggingOut) {
            return;
        }
        if (AccountManager.INSTANCE.isLogin()) {
            this$0.showLogoutDialog();
        } else {
            this$0.startPhoneLogin(view);
        }
    }

    public static final void onLogoutConfirmClick(MineFragment this$0, View view) {
        if (!NetworkUtils.isNetworkConnected(CoreSdk.getContext())) {
            ToastUtils.showToast(this$0.getActivity(), this$0.getString(R.string.a0s));
            return;
        }
        this$0.logout();
    }

    public static final void onLogoutDialogDismiss(View view) {
    }

    public static final void onCallFeedbackClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            PromoManager.INSTANCE.callFeedback(view.getContext());
        }
    }

    public static final void onCallServiceClick(MineFragment this$0, View view) {
        FragmentManager fragmentManager = this$0.getFragmentManager();
        if (fragmentManager != null) {
            CopyDialogFragment.newInstance().show(fragmentManager, StringDecoder.decode(""));
        }
    }

    public static final void onPrivacyPolicyClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            WebPages.openUrl(activity, null, StringDecoder.decode(""));
        }
    }

    public static final void onTermsOfServiceClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            WebPages.openUrl(activity, null, StringDecoder.decode(""));
        }
    }

    public static final void onThirdPartyInfoClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            WebPages.openUrl(activity, null, StringDecoder.decode(""));
        }
    }

    public static final void onPersonalInfoClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            WebPages.openUrl(activity, null, StringDecoder.decode(""));
        }
    }

    public static final void onFeedbackClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            SinkAdapter.sendDetails(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null);
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            Flags.openFeedback(activity);
            Intent intent = new Intent(activity, WebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(""), this$0.getString(R.string.vu));
            intent.putExtra(StringDecoder.decode(""), Flags.getFeedbackUrl());
            this$0.startActivity(intent);
        }
    }

    public static final void onSettingAboutClick(MineFragment this$0, View view) {
        if (ClickThrottle.isClickAllowed()) {
            FragmentActivity activity = this$0.getActivity();
            if (activity == null) {
                return;
            }
            this$0.startActivity(new Intent(activity, AboutActivity.class));
        }
    }

    @Override
    public void refreshView() {
        refreshLoginState();
        refreshVipState();
    }

    public final void refreshLoginState() {
        if (AccountManager.INSTANCE.isLogin()) {
            ((TextView) findViewCached(R.id.tv_logout_account)).setText(getString(R.string.a27));
            ((RelativeLayout) findViewCached(R.id.rl_withdraw_account)).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) findViewCached(R.id.tv_logout_account)).setText(getString(R.string.a1z));
        ((RelativeLayout) findViewCached(R.id.rl_withdraw_account)).setVisibility(View.GONE);
        ((RelativeLayout) findViewCached(R.id.ll_login)).setVisibility(View.VISIBLE);
    }

    public final void refreshVipState() {
        boolean isVip = PromoManager.isActive();
        ImageView imageView = (ImageView) findViewCached(R.id.iv_vip_flag);
        if (imageView != null) {
            imageView.setVisibility(isVip ? View.VISIBLE : View.GONE);
        }
        final AccountInfo accountInfo = AccountManager.INSTANCE.getAccountInfo();
        ((RelativeLayout) findViewCached(R.id.ll_login)).setVisibility(View.VISIBLE);
        AccountEntity accountEntity = AccountManager.INSTANCE.getAccountEntity();
        ((RelativeLayout) findViewCached(R.id.has_vip_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineFragment.onVipLayoutClick(view);
            }
        });
        if (isVip) {
            ((RelativeLayout) findViewCached(R.id.rlVip)).setVisibility(View.GONE);
            ((RelativeLayout) findViewCached(R.id.has_vip_layout)).setVisibility(View.VISIBLE);
            ((Group) findViewCached(R.id.viewVipClick)).setVisibility(View.GONE);
        } else {
            ((RelativeLayout) findViewCached(R.id.rlVip)).setVisibility(View.VISIBLE);
            ((RelativeLayout) findViewCached(R.id.has_vip_layout)).setVisibility(View.GONE);
            ((Group) findViewCached(R.id.viewVipClick)).setVisibility(View.VISIBLE);
        }
        long endTime = PromoManager.INSTANCE.getPromoItem().getEndTime();
        if (isVip) {
            if (PromoManager.isActive()) {
                TextView textView = (TextView) findViewCached(R.id.has_vip_time);
                String format = String.format(CoreSdk.getContext().getString(R.string.aps), Arrays.copyOf(new Object[]{OrderDateFormatter.INSTANCE.formatTime(endTime)}, 1));
                textView.setText(format);
            }
        } else {
            ((TextView) findViewCached(R.id.tvVipOpen)).setText(CameraApp.Companion.getInstance().getString(R.string.asj));
            ((TextView) findViewCached(R.id.tvVIPTips)).setText(CameraApp.Companion.getInstance().getString(R.string.a6q));
            ((TextView) findViewCached(R.id.tvVipSee)).setText(CameraApp.Companion.getInstance().getString(R.string.a6r));
        }
        String str = "";
        if (accountEntity == null) {
            if (PromoManager.isActive()) {
                ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.alj);
            } else {
                ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.ali);
            }
            ((TextView) findViewCached(R.id.tv_login)).setText(((TextView) findViewCached(R.id.tv_login)).getContext().getString(R.string.a6x));
            ((TextView) findViewCached(R.id.tv_account_id)).setText(((TextView) findViewCached(R.id.tv_account_id)).getContext().getString(R.string.a21));
            ((RelativeLayout) findViewCached(R.id.ll_login)).setClickable(true);
            ((RelativeLayout) findViewCached(R.id.ll_login)).setEnabled(true);
        } else if (accountEntity.isSpecialType()) {
            ((ImageView) findViewCached(R.id.iv_login_arrows)).setVisibility(View.VISIBLE);
            if (isVip) {
                if (PromoManager.isActive()) {
                    ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.alj);
                } else {
                    ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.ali);
                }
                ((RelativeLayout) findViewCached(R.id.ll_login)).setClickable(true);
                ((RelativeLayout) findViewCached(R.id.ll_login)).setEnabled(true);
                ((TextView) findViewCached(R.id.tv_login)).setText(CameraApp.Companion.getInstance().getString(R.string.a3q));
                ((TextView) findViewCached(R.id.tv_account_id)).setText(CameraApp.Companion.getInstance().getString(R.string.avf) + (accountInfo == null ? null : accountInfo.getEndTimeRaw()));
            } else {
                if (PromoManager.isActive()) {
                    ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.alj);
                } else {
                    ((CircleImageView) findViewCached(R.id.iv_header)).setImageResource(R.drawable.ali);
                }
                ((TextView) findViewCached(R.id.tv_login)).setText(((TextView) findViewCached(R.id.tv_login)).getContext().getString(R.string.a6x));
                ((TextView) findViewCached(R.id.tv_account_id)).setText(((TextView) findViewCached(R.id.tv_account_id)).getContext().getString(R.string.a21));
                ((RelativeLayout) findViewCached(R.id.ll_login)).setClickable(true);
                ((RelativeLayout) findViewCached(R.id.ll_login)).setEnabled(true);
            }
        } else {
            CircleImageView headerView = (CircleImageView) findViewCached(R.id.iv_header);
            if (PromoManager.isActive()) {
                GlideImageLoader.loadImage$default((CircleImageView) findViewCached(R.id.iv_header), accountInfo == null ? null : accountInfo.getAvatar(), R.drawable.alj, R.drawable.alj, null, false, false, 112, null);
            } else {
                GlideImageLoader.loadImage$default((CircleImageView) findViewCached(R.id.iv_header), accountInfo == null ? null : accountInfo.getAvatar(), R.drawable.ali, R.drawable.ali, null, false, false, 112, null);
            }
            ((RelativeLayout) findViewCached(R.id.ll_login)).setClickable(false);
            ((RelativeLayout) findViewCached(R.id.ll_login)).setEnabled(false);
            ((TextView) findViewCached(R.id.tv_login)).setText(accountInfo == null ? null : accountInfo.getNickname());
            ((ImageView) findViewCached(R.id.iv_login_arrows)).setVisibility(View.GONE);
            String string;
            if (isVip) {
                string = OrderDateFormatter.INSTANCE.isExpired(endTime) ? CameraApp.Companion.getInstance().getString(R.string.atm) + CameraApp.Companion.getInstance().getString(R.string.atl) : CameraApp.Companion.getInstance().getString(R.string.atm) + OrderDateFormatter.INSTANCE.formatTime(endTime);
            } else if (endTime > 0) {
                string = CameraApp.Companion.getInstance().getString(R.string.ass);
                str = OrderDateFormatter.INSTANCE.formatTime(endTime);
            } else {
                string = CameraApp.Companion.getInstance().getString(R.string.avf) + (accountInfo == null ? null : accountInfo.getEndTimeRaw());
            }
            ((TextView) findViewCached(R.id.tv_account_id)).setText(string + " " + str);
        }
    }

    public static final void onVipLayoutClick(View v) {
        if (ClickThrottle.isClickAllowed()) {
            PromoManager.openFreeReceiveDefault(v.getContext(), StringDecoder.decode(""), null, 0.0f, null, null, 60, null);
        }
    }

    public final void startPhoneLogin(View v) {
        if (AccountManager.INSTANCE.isLogin()) {
            return;
        }
        if (ClickThrottle.isClickAllowed()) {
            PhoneLoginActivity.startActivity(v.getContext(), Boolean.valueOf(AdDisplayPolicy.INSTANCE.isAllowed(v.getContext())));
        }
    }

    @Override
    public void onStatusChanged(EquityStatus status) {
        if (getView() == null) {
            return;
        }
        refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public View findViewCached(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            if (view3 != null && (view = view3.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
                return view;
            }
            view = null;
            return view;
        }
        return view2;
    }

    @Override
    public void onResume() {
        refreshView();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PromoManager.removeListener(this);
    }
}

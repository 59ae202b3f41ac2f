package app.permission.check;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.permission.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.device.CoreSdk;
import sdk.device.core.PermissionStatus;
import org.greenrobot.eventbus.Subscribe;

import app.camera.core.base.BaseLayoutDialogFragment;
import app.graphics.bitmap.ScreenUtils;
import app.base.common.StringDecoder;
import app.camera.core.permission.anim.AnimationListenerAdapter;
import app.camera.util.AsyncHelper;
import app.camera.util.BitmapTinter;
import app.camera.util.ClickThrottle;
import app.toast2.ToastUtils;

public class PermissionDialog extends BaseLayoutDialogFragment implements View.OnClickListener, AsyncHelper.BackPressCallback {
    public Activity activity;
    public List<PermissionRequest2> items;
    public String source;

    public Map<PermissionRequest2, View> itemViews;
    public View hintView;
    public TextView titleText;
    public TextView subtitleText;
    public LinearLayout permissionListLayout;
    public TextView doneButton;
    public TextView exitButton;

    public View.OnClickListener exitListener;
    public DismissListener dismissListener;
    public boolean allGranted = false;
    public View.OnClickListener clickListener;

    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.decode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.permission_list_dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        PermissionSingleton.getConfig().reportEvent(StringDecoder.decode(""), source);
        AsyncHelper.subscribe(this);
        if (!shouldShowHint()) {
            saveHintShownTime();
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickThrottle.allowClick(500)) {
            return;
        }
        if (v.getId() == R.id.permission_item_view) {
            PermissionRequest2 item = (PermissionRequest2) v.getTag();
            PermissionUtils.requestSingle(source, activity, item, new PermissionCallback() {
                @Override
                public void onGranted(String[] permissions) {
                    bindItem(item, v);
                    updateDoneButton();
                }
                @Override
                public void onDenied(String[] permissions) {

                }
            });
            showTipFor(item.permissions[0]);
        } else {
            if (allGranted) {
                PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
                if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
            } else {
                PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
                requestItems(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (clickListener != null) {
            clickListener = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AsyncHelper.unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Subscribe
    public void onEventMainThread(AsyncHelper.Event event) {
        if (event != null && event.getCode() == 1) {
            refreshPermissionStates(null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        hideTitles();
        if (shouldShowHint()) {
            showItems(null);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public final void showItems(String[] permissions) {
        for (Map.Entry<PermissionRequest2, View> entry : itemViews.entrySet()) {
            PermissionRequest2 item = entry.getKey();
            bindItem(item, entry.getValue());
        }
        updateDoneButton();
        animateIn();
    }

    public final void showHint() {
        hintView = getRootView().findViewById(R.id.fl_permission_hint);
        TextView tvHint2 = getRootView().findViewById(R.id.tv_hint2);
        LinearLayout layoutTips = getRootView().findViewById(R.id.tip);
        hintView.setVisibility(View.VISIBLE);
        tvHint2.setText(R.string.welcome_use);

        if (items != null)
            for (PermissionRequest2 item : items) {
                if (!isGranted(item)) {
                    TextView tvHint = new TextView(layoutTips.getContext());
                    tvHint.setTextColor(Color.parseColor(StringDecoder.decode("")));
                    tvHint.setTextSize(14);
                    tvHint.setPadding(0, ScreenUtils.dp2px(activity, 8), 0, 0);
                    int mode = item.mode;
                    if (mode == R.string.permission_camera_title) {
                        tvHint.setText(R.string.welcome_use_camera_permission);
                    } else if (mode == R.string.permission_storage_title) {
                        tvHint.setText(R.string.welcome_use_storage_permission);
                    }
                    layoutTips.addView(tvHint);
                }
            }
    }

    public void setExitListener(View.OnClickListener exitListener) {
        this.exitListener = exitListener;
    }

    public final void hideTitles() {
        titleText.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.INVISIBLE);
        permissionListLayout.setVisibility(View.INVISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
        exitButton.setVisibility(View.INVISIBLE);
    }

    // Logs the tip event that belongs to the requested permission.
    public final void showTipFor(String permissionName) {
        if (permissionName.equals(StringDecoder.decode(""))
                || permissionName.equals(StringDecoder.decode(""))) {
            PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
        } else if (permissionName.equals(StringDecoder.decode(""))) {
            PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
        } else if (permissionName.equals(StringDecoder.decode(""))
                || permissionName.equals(StringDecoder.decode(""))) {
            PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
        } else if (permissionName.equals(StringDecoder.decode(""))) {
            PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), source);
        }
    }

    public final void updateDoneButton() {
        allGranted = true;
        if (items != null) {
            for (PermissionRequest2 item : items) {
                PermissionStatus status = CoreSdk.getPermissionManager(getContext()).getStatus(item.permissions);
                if (item.required && PermissionStatus.STATUS_GRANTED != status) {
                    allGranted = false;
                }
            }
        }
        doneButton.setOnClickListener(this);
        exitButton.setOnClickListener(exitListener);
        doneButton.setBackgroundResource(R.drawable.rectangle_ff27cd_gradient_26dp);
        if (allGranted) {
            doneButton.setText(R.string.start_at_once);
        } else {
            doneButton.setText(R.string.start_at_once);
        }
    }

    public final void bindItem(PermissionRequest2 item, View layout) {
        FrameLayout layoutIcon = layout.findViewById(R.id.fl_icon_container);
        ImageView icon = layout.findViewById(R.id.iv_icon);
        ImageView selectedIcon = layout.findViewById(R.id.iv_icon_status);
        TextView title = layout.findViewById(R.id.tv_title);
        TextView subtitle = layout.findViewById(R.id.tv_title_sub);
        View itemView = layout.findViewById(R.id.permission_item_view);

        PermissionStatus status = CoreSdk.getPermissionManager(getContext()).getStatus(item.permissions);

        title.setText(item.mode);
        subtitle.setText(item.subtitle);
        if (PermissionStatus.STATUS_GRANTED == status) {
            icon.setImageResource(item.selectedIcon);
            selectedIcon.setImageResource(R.drawable.ic_permission_selected);
            layoutIcon.setBackgroundResource(R.drawable.permission_authority_icon_bg);
            title.setTextColor(item.titleSelectedColor);
            subtitle.setTextColor(item.subtitleSelectedColor);
            GradientDrawable drawable = (GradientDrawable) itemView.getBackground().mutate();
            drawable.setColor(item.selectedColor);
        } else {
            icon.setImageBitmap(BitmapTinter.tintResourceBitmap(layout.getContext(), item.icon, item.titleColor));
            layoutIcon.setBackgroundResource(R.drawable.permission_icon_bg);
            selectedIcon.setImageResource(R.drawable.ic_permission_un_selected);
            title.setTextColor(item.titleColor);
            subtitle.setTextColor(item.subtitleColor);
            GradientDrawable drawable = (GradientDrawable) itemView.getBackground().mutate();
            drawable.setColor(item.normalColor);
        }
        layout.setTag(item);
        layout.setOnClickListener(this);
    }

    public final boolean isGranted(PermissionRequest2 item) {
        Context context = this.getContext();
        if (item == null || context == null) {
            return false;
        }

        PermissionStatus status = CoreSdk.getPermissionManager(context).getStatus(item.permissions);
        return PermissionStatus.STATUS_GRANTED == status;
    }

    public void setup(Activity activity, List<PermissionRequest2> items, String source) {
        this.activity = activity;
        this.items = items;
        this.source = source;
    }

    public final void initViews() {
        titleText = getRootView().findViewById(R.id.tv_title);
        subtitleText = getRootView().findViewById(R.id.tv_title_sub);
        permissionListLayout = getRootView().findViewById(R.id.layout_permission_list);
        doneButton = getRootView().findViewById(R.id.tv_done_btn);
        exitButton = getRootView().findViewById(R.id.tv_exit_btn);
        LinearLayout rootView = getRootView().findViewById(R.id.rootView);

        permissionListLayout.removeAllViews();
        itemViews = new HashMap<>();
        if (items != null)
            for (PermissionRequest2 item : items) {
                View layout = getLayoutInflater().inflate(R.layout.permission_list_item, null);
                itemViews.put(item, layout);
                bindItem(item, layout);
                permissionListLayout.addView(layout);
            }
        updateDoneButton();
        showHint();
    }

    // The hint stays active for one day after it was first shown.
    public final void saveHintShownTime() {
        long expireTimeMillis = System.currentTimeMillis() + (24 * 60 * 60 * 1000);
        CommonSharedPrefs.putLong(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), expireTimeMillis);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final boolean shouldShowHint() {
        long currentTimeMillis = System.currentTimeMillis();
        long expireTimeMillis = CommonSharedPrefs.getLong(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), -1);
        return currentTimeMillis < expireTimeMillis;
    }

    public final void animateIn() {
        hintView.setVisibility(View.GONE);
        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                titleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        titleText.clearAnimation();
        titleText.startAnimation(alphaAnimation);

        Animation alphaAnimation2 = new AlphaAnimation(0f, 1f);
        alphaAnimation2.setStartOffset(150);
        alphaAnimation2.setDuration(300);
        alphaAnimation2.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                subtitleText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        subtitleText.clearAnimation();
        subtitleText.startAnimation(alphaAnimation2);
        Animation alphaAnimation3 = new AlphaAnimation(0f, 1f);
        alphaAnimation3.setStartOffset(300);
        alphaAnimation3.setDuration(300);
        alphaAnimation3.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                permissionListLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        permissionListLayout.clearAnimation();
        permissionListLayout.startAnimation(alphaAnimation3);


        Animation alphaAnimation4 = new AlphaAnimation(0f, 1f);
        alphaAnimation4.setStartOffset(450);
        alphaAnimation4.setDuration(300);
        alphaAnimation4.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ToastUtils.showToast(getContext(), R.string.permission_dialog_tip);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                doneButton.setVisibility(View.VISIBLE);
                exitButton.setVisibility(View.VISIBLE);
            }
        });
        doneButton.clearAnimation();
        doneButton.startAnimation(alphaAnimation4);
    }

    public final void requestItems(boolean afterOpenSettings) {
        if (items == null) {
            return;
        }
        PermissionUtils.requestPermissions(source, activity, items, context -> {
            if (!afterOpenSettings) {
                PermissionSingleton.getConfig().logEvent(StringDecoder.decode(""), StringDecoder.decode(""));
                CoreSdk.getPermissionManager(context).openSettings(context, 1100);
            }
        }, new PermissionCallback() {
            @Override
            public void onGranted(String[] permissions) {
                refreshPermissionStates(permissions);
            }

            @Override
            public void onDenied(String[] permissions) {
                if (!shouldShowHint()) {
                    showItems(permissions);
                } else {
                    exitListener.onClick(getView());
                }
            }
        });

    }


    public final void refreshPermissionStates(String[] permissions) {
        boolean allGranted = true;

        for (Map.Entry<PermissionRequest2, View> item : itemViews.entrySet()) {
            PermissionRequest2 permissionRequest2 = item.getKey();
            if (permissionRequest2.required) {
                PermissionStatus status = CoreSdk.getPermissionManager(getContext()).getStatus(permissionRequest2.permissions);
                if (PermissionStatus.STATUS_GRANTED != status) {
                    allGranted = false;
                }
            }
            bindItem(permissionRequest2, item.getValue());
        }

        if (allGranted) {
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
            }
        } else {
            updateDoneButton();
        }
    }

    public interface DismissListener {
        void onDismiss(DialogInterface dialogInterface);
    }
}

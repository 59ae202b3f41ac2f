package app.ad.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.base.common.PendingActionState;
import app.base.common.StringDecoder;
import app.core.base.common.ads.AdHelper;
import app.base.common.core.advert.AdLoader;
import app.core.base.common.ads.config.AdUnitLookup;
import app.ad.splash2.PickCloudAdConfig;
import app.main.common.ad.splash.BaseSplashDialogFragment;
import app.camera.util.ClickThrottle;
import app.account.dialog.SafetyChecks;
import app.graphics.bitmap.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TranslationDialog extends BaseSplashDialogFragment {

    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    public AdLoader adLoader;

    public static final Companion companion;

    public boolean hideAd;

    public final int adPosition = 99;

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.nf;
    }

    public TranslationDialog() {
        this.viewCache = new LinkedHashMap<>();
        hideAd = SafetyChecks.isCompromised() || !PickCloudAdConfig.getInstance().shouldHide(adPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        String str = arguments != null ? arguments.getString(StringDecoder.decode(""), "") : null;
        Bundle arguments2 = getArguments();
        String str2 = arguments2 != null ? arguments2.getString(StringDecoder.decode(""), "") : null;
        Bundle arguments3 = getArguments();
        String str3 = arguments3 != null ? arguments3.getString(StringDecoder.decode(""), "") : null;
        Bundle arguments4 = getArguments();
        String str4 = arguments4 != null ? arguments4.getString(StringDecoder.decode(""), "") : null;
        TextView textView = (TextView) findView(R.id.tvTitle);
        if (textView != null) {
            textView.setText(str);
        }

        TextView textView2 = (TextView) findView(R.id.tvContent);
        if (textView2 != null) {
            textView2.setText(str2);
        }
        TextView textView3 = (TextView) findView(R.id.tvConfirm);
        if (textView3 != null) {
            textView3.setOnClickListener(v -> TranslationDialog.onConfirmClick(this, v));
            textView3.setText(str3);
        }
        TextView textView4 = (TextView) findView(R.id.tvCancel);
        if (textView4 != null) {
            textView4.setOnClickListener((v) -> TranslationDialog.onCancelClick(this, v));
            textView4.setText(str4);
        }
        FrameLayout frameLayout = (FrameLayout) findView(R.id.ad_view_layout);
        if (frameLayout != null) {
            if (hideAd) {
                frameLayout.setVisibility(View.GONE);
            } else {
                LinearLayout linearLayout = (LinearLayout) findView(R.id.llContainer);
                if (linearLayout != null) {
                    linearLayout.post(() -> setupAdLayout(frameLayout, this));
                }
            }
        }
        if (SafetyChecks.isEmulator()) {
            AdHelper.showPlaceholder(getContext(), 110);
        }
    }

    /**
     * Dismisses the dialog and invokes the cancel listener.
     *
     * @param dialog The dialog that was clicked.
     * @param view The cancel button view.
     */
    public static final void onCancelClick(TranslationDialog dialog, View view) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        PendingActionState.INSTANCE.setPendingKey(true);
        dialog.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = dialog.cancelListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Dismisses the dialog and invokes the confirm listener.
     *
     * @param dialog The dialog that was clicked.
     * @param view The confirm button view.
     */
    public static final void onConfirmClick(TranslationDialog dialog, View view) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        dialog.dismissAllowingStateLoss();
        View.OnClickListener onClickListener = dialog.confirmListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Sets up the ad layout with the appropriate width and height and loads the ad into it.
     *
     * @param frameLayout The FrameLayout containing the ad.
     * @param dialog The dialog holding the layout.
     */
    public static final void setupAdLayout(FrameLayout frameLayout, TranslationDialog dialog) {
        frameLayout.setVisibility(View.VISIBLE);
        int realScreenWidth = ScreenUtils.getRealScreenSize(frameLayout.getContext()).x;
        int margin20dp = ScreenUtils.dp2px(frameLayout.getContext(), 48f);
        int margin19dp = ScreenUtils.dp2px(frameLayout.getContext(), 48f);
        int defaultWidth = (realScreenWidth - margin20dp) - margin19dp;

        LinearLayout dialogContainer = (LinearLayout) dialog.findView(R.id.llContainer);
        int llContainerWidth = dialogContainer != null ? dialogContainer.getWidth() : defaultWidth;
        int targetWidth = llContainerWidth + ScreenUtils.dp2px(frameLayout.getContext(), 24f);
        int targetHeight = (targetWidth * 349) / 672 + ScreenUtils.dp2px(frameLayout.getContext(), 58f);

        frameLayout.getLayoutParams().width = targetWidth;
        frameLayout.getLayoutParams().height = targetHeight;

        AdLoader adLoader = dialog.adLoader;
        if (adLoader == null) {
            adLoader = new AdLoader(frameLayout.getContext(), dialog.adPosition, AdUnitLookup.getAdUnitId(dialog.adPosition),
                    AdLoader.AdType.AD_TYPE_DIALOG, frameLayout);
        }
        adLoader.load();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Sets the cancel listener for the dialog.
     *
     * @param listener The cancel listener to be set.
     */
    public final void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * A companion object providing a method to create a new instance of the TranslationDialog.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final TranslationDialog newInstance(String str, String str2, String str3, String str4) {
            TranslationDialog translationDialog = new TranslationDialog();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), str);
            bundle.putString(StringDecoder.decode(""), str2);
            bundle.putString(StringDecoder.decode(""), str3);
            bundle.putString(StringDecoder.decode(""), str4);
            translationDialog.setArguments(bundle);
            return translationDialog;
        }
    }

    /**
     * A Map for caching views found by the findView() method.
     */
    public Map<Integer, View> viewCache;

    /**
     * Finds and returns the View associated with the specified id.
     * If the View is already cached, it is returned from the cache.
     * Otherwise, it is found from the root View and added to the cache before returning.
     * 
     * @param id The id of the View to find.
     * @return The View associated with the specified id, or null if not found.
     */
    public View findView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(id) : null;
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Clears the view cache.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    static {
        StringDecoder.decode("");
        companion = new Companion(null);
    }
}

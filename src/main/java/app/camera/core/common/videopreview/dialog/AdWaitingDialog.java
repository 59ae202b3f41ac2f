package app.camera.core.common.videopreview.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.ad.splash.BaseBottomDialog;
import app.camera.core.common.videopreview.VideoPreviewViewModel;
import app.camera.videopreview.AdSlot2;
import app.statusbar.core.StatusBarHelper;

public final class AdWaitingDialog extends BaseBottomDialog {
    public static final Companion companion = new Companion(null);
    public Function0<Unit> pendingCallback;
    public final Lazy<VideoPreviewViewModel> viewModel = new ViewModelLazy<>(
        Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), new
            ExchangeTextBinder(this), new ViewModelFactoryProvider(this));

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AdSlot2 currentDialog;
    public static final String TAG = StringDecoder
        .decode("NwNdMAIsC1IwIQ4LXREEAAZWMisTC144CA8e");
    public static final boolean DEBUG = config.ui.ui.BuildFlags.DEBUG;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Builds a new instance with the image to show stored in its arguments.
        public final AdWaitingDialog newInstance(String str) {
            AdWaitingDialog adInteractionListener = new AdWaitingDialog();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), str);
            adInteractionListener.setArguments(bundle);
            return adInteractionListener;
        }
    }

    public final Function0<Unit> getPendingCallback() {
        return this.pendingCallback;
    }

    public final void setPendingCallback(Function0<Unit> callback2) {
        this.pendingCallback = callback2;
    }

    public final VideoPreviewViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initStatusBar();
        Bundle arguments = getArguments();
        String imageUrl = arguments == null ? null
            : arguments.getString(StringDecoder.decode(""));
        if (imageUrl == null) {
            imageUrl = "";
        }
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + imageUrl);
        }
        AppCompatImageView ivBg = view.findViewById(R.id.a2g);
        Glide.with(this).asBitmap().load(imageUrl).
            transform(new CenterCrop(), new RoundedCorners(24)).
            into(ivBg);

        AppCompatTextView tvTime = view.findViewById(R.id.b6b);
        getViewModel().getTextLiveData().observe(this, textValue -> bindText(tvTime, textValue));

        AppCompatImageView ivClose = view.findViewById(R.id.xt);
        ivClose.setOnClickListener(view1 -> onCloseClicked(this, view1));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode(""))));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppEventLogger.logView(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.og;
    }

    @Override
    public float getDimAmount() {
        return 0.0f;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public final void showDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdSlot2 slot = new AdSlot2(activity, StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), ClickDismissFunction.INSTANCE, new ConfirmAction(), ViewTrackFunction.INSTANCE);
            currentDialog = slot;
            if (slot != null) {
                slot.show();
            }
        }
    }

    public final void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.statusBarColor(ConfigRegistry.getConfig(ConfigRegistry.AppContextHolder2.KEY_BG_COLOR, ConfigRegistry.AppContextHolder2.KEY_STATUS_COLOR));
        statusBarHelper.navigationBarColor(ConfigRegistry.getConfig(ConfigRegistry.AppContextHolder2.KEY_BG_COLOR, ConfigRegistry.AppContextHolder2.KEY_STATUS_COLOR));
        statusBarHelper.statusBarTextColor(org.lorvaria.mediation.kwad.R.color.black);
        statusBarHelper.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCompatDialog appCompatDialog = this.currentDialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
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

    public static final void bindText(AppCompatTextView appCompatTextView, Integer num) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + num);
        }
        appCompatTextView.setText(num + StringDecoder.decode(""));
    }

    public static final void onCloseClicked(AdWaitingDialog adInteractionListener, View view) {
        AppEventLogger.logClick(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
        adInteractionListener.showDialog();
    }

    // Confirm action of the close dialog: logs it, closes the dialog, runs the pending callback and closes this screen.
    public final class ConfirmAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object dialogObj) {
            onConfirm((Dialog) dialogObj);
            return Unit.INSTANCE;
        }

        public final void onConfirm(Dialog dialog) {
            AppEventLogger.logClick(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131004, null);
            dialog.dismiss();
            Function0<Unit> pendingCallback = AdWaitingDialog.this.getPendingCallback();
            if (pendingCallback != null) {
                pendingCallback.invoke();
            }
            AdWaitingDialog.this.dismiss();
        }

        public ConfirmAction() {
            super(1);
        }
    }
}

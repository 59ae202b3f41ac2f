package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import app.camera.SharePresenter;
import app.base.core.ui.BaseActivity;
import app.base.common.ConfigRegistry;
import app.platform.content.sink.AiResultRepository;
import app.base.common.StringDecoder;
import app.camera.core.common.videopreview.VideoPreviewViewModel;
import app.platform.content.sink.feature.CameraResultValue;
import app.camera.core.common.videopreview.dialog.AdWaitingDialog;
import app.camera.base.common.videopreview.dialog.ChangeImageDialogFragment;
import app.account.login.PromoManager;
import app.platform.content.sink.AppEventLogger;
import app.platform.content.sink.util.ResultSourceKeys;
import app.tools.content.content.KeyLogger;
import app.statusbar.core.StatusBarHelper;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CameraResultActivity extends BaseActivity {

    public static final Companion Companion;

    private static final String KEY_IMAGE_PATH = StringDecoder.decode("");
    private static final String KEY_IS_SUCCESS = StringDecoder.decode("");
    private static final String KEY_IS_GUIDE_MODULE = StringDecoder.decode("");
    private static final String KEY_SOURCE = StringDecoder.decode("");

    public final Lazy viewModel$delegate;

    public String labelText = "";

    private String photoPath = "";

    public ChangeImageDialogFragment changeImageDialog = null;

    public boolean isGuideMode = false;
    public String sourceKey = "";
    public int sourceType = -1;

    public AdWaitingDialog adDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.ra;
    }

    public CameraResultActivity() {
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        readIntentExtras();
        initViews();
        observeViewModel();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    public final void readIntentExtras() {

        Intent intent = getIntent();
        String imagePath = intent.getStringExtra(KEY_IS_SUCCESS);
        if (imagePath == null) {
            imagePath = "";
        }
        labelText = imagePath;

        String path = intent.getStringExtra(KEY_IMAGE_PATH);
        photoPath = path != null ? path : "";

        isGuideMode = getIntent().getBooleanExtra(KEY_IS_GUIDE_MODULE, false);

        sourceType = getIntent().getIntExtra(KEY_SOURCE, 0);

        sourceKey = ResultSourceKeys.decode(sourceType);

    }


    public final void initViews() {

        AppEventLogger.logPageView(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);


        if (isGuideMode && sourceKey.length() > 0) {
            showAdDialog();
            getViewModel().setSource(sourceKey, photoPath);
        } else {
            showEmptyState();
        }


        AppEventLogger.bindClick(findViewById(R.id.xt), 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                CameraResultActivity.this.finish();
            }
        }, 1, null);

        AppEventLogger.bindClick(findViewById(R.id.b6c), 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {

                AppEventLogger.logClick(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 131006, null);
                PromoManager.openFreeReceiveDefault(CameraResultActivity.this, StringDecoder.decode(""), null, 0.0F, null, null, 60, null);
                CameraResultActivity.this.finish();
            }
        }, 1, null);

        AppEventLogger.bindClick(findViewById(R.id.b67), 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                AppEventLogger.logClick(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 131006, null);
                VideoGuideActivity2.Companion.start(CameraResultActivity.this, true);
                CameraResultActivity.this.finish();
            }
        }, 1, null);


        if (photoPath.length() > 0) {
            loadImage(photoPath);
        }
    }

    public final void showEmptyState() {
        findViewById(R.id.a_q).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.v0)).setVisibility(View.VISIBLE);
    }

    public final VideoPreviewViewModel getViewModel() {
        return (VideoPreviewViewModel) viewModel$delegate.getValue();
    }

    public final void loadImage(String url) {
        AppCompatImageView it = findViewById(R.id.a22);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(it);
    }


    public final void showChangeImageDialog() {
        if (changeImageDialog == null) {
            ChangeImageDialogFragment newInstance = ChangeImageDialogFragment.Companion.newInstance();

            newInstance.show(getSupportFragmentManager(), StringDecoder.decode(""));
            changeImageDialog = newInstance;

            ChangeImageDialogFragment change = changeImageDialog;
            if (change != null) {
                change.setChangeImageCallback(new Function0() {
                    @Override
                    public Object invoke() {
                        onShow();
                        return Unit.INSTANCE;
                    }

                    public void onShow() {
                        VideoGuideActivity2.Companion.start(CameraResultActivity.this, true);
                    }
                });
            }


            ChangeImageDialogFragment changeImageDialog2 = changeImageDialog;
            if (changeImageDialog2 != null) {
                changeImageDialog2.setLaterCallback(new Function0() {
                    @Override
                    public Object invoke() {
                        onClose();
                        return Unit.INSTANCE;
                    }

                    public void onClose() {
                        AiResultRepository.INSTANCE.getRepository(CameraResultActivity.this);
                        goToMain();
                        AppEventLogger.logEvent$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                        PromoManager.openFreeReceiveDefault(CameraResultActivity.this, StringDecoder.decode(""), null, 0.0F, null, null, 60, null);
                        finish();
                    }
                });
            }
        }
    }

    public final void observeViewModel() {

        getViewModel().getSourceKey().observe(this, CameraResultActivity::onKeyChanged);


        getViewModel().getData().observe(this, (result) -> {
            handleResult(this, result);
        });
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.of(this);
        statusBar.setLightStatusBar(ConfigRegistry.resolve(ConfigRegistry.Defaults.pendingKey, ConfigRegistry.Defaults.labelText));
        statusBar.setLightNavigation(ConfigRegistry.resolve(ConfigRegistry.Defaults.pendingKey, ConfigRegistry.Defaults.labelText));
        statusBar.setNavigationBarColor(org.lorvaria.mediation.kwad.R.color.black);
        statusBar.apply();
    }






    @Override
    public void onBackPressed() {

    }

    public final static class Companion {

        public Companion() {
        }

        public final void start(Context context, String path, boolean success, String sourceKey, int sourceType) {
            Intent intent = new Intent(context, CameraResultActivity.class);
            intent.putExtra(KEY_IMAGE_PATH, path);
            intent.putExtra(KEY_IS_SUCCESS, sourceKey);      // label
            intent.putExtra(KEY_IS_GUIDE_MODULE, success);   // isGuideMode
            intent.putExtra(KEY_SOURCE, sourceType);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public static final void handleResult(CameraResultActivity activity, CameraResultValue result) {
        if (activity.isDestroyed() || activity.isFinishing()) return;
        AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(result != null ? "" : ""), null, null, null, null, null, null, null, null, null, 65470, null);
        if (result != null) {
            String value = "";
            int type = activity.sourceType;
            if (type == 0) {
                value = StringDecoder.decode("");
            } else if (type == 1) {
                value = StringDecoder.decode("");
            }
            AppEventLogger.logEvent$default(StringDecoder.decode(""), null, value, null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
            AiResultRepository.INSTANCE.getRepository(activity);

            activity.goToMain();
            PromoManager.openFreeReceiveDefault(activity, StringDecoder.decode(""), new HashMap<>(MapsKt.mapOf(TuplesKt.to(StringDecoder.decode(""), result.getValue()))), 0.0F, null, null, 56, null);
            activity.finish();
        } else {
            activity.showChangeImageDialog();
        }
    }


    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public final void showAdDialog() {
        if (adDialog == null) {
            AdWaitingDialog adInteractionListener = AdWaitingDialog.companion.newInstance(photoPath);
            adInteractionListener.setPendingCallback(new CameraResultActivity.FinishAction());
            adInteractionListener.show(getSupportFragmentManager(), StringDecoder.decode(""));
            adDialog = adInteractionListener;
        }
    }


    public static final void onKeyChanged(String key) {
        KeyLogger.logKey(key);
    }

    // Reports and closes the page once the ad dialog is closed.
    private final class FinishAction extends Lambda implements Function0 {
        FinishAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onFinish();
            return Unit.INSTANCE;
        }

        public final void onFinish() {
            PromoManager.openFreeReceiveDefault(CameraResultActivity.this, StringDecoder.decode(""), null, 0.0F, null, null, 60, null);
            CameraResultActivity.this.finish();
        }
    }
}

package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import app.base.core.ui.BaseActivity;
import app.base.common.StringDecoder;
import app.base.common.core.feature.display.ToolPageReleaser;
import app.camera.ElementInfo;
import app.studio.core.feature.result.preview.ResultPreviewPagerFragment;
import app.camera.BaseSticker;
import app.platform.content.sink.AppEventLogger;
import app.filter.common.shared.core.flags.FeatureFlags;
import app.filter.common.shared.core.util.AppInfoUtils;
import app.model.label.Label;

public final class HostActivity2 extends BaseActivity {

    public static final Launcher companion = new Launcher(null);
    public BaseSticker sticker;

    public boolean fromCamera;

    public ElementInfo elementFragment;

    public String source;

    public ResultPreviewPagerFragment listFragment;

    public boolean fragmentShown = true;

    public int mode = -1;

    public int position = -1;

    public int tab = 1;

    @Override
    public int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.source = StringDecoder.decode("");
        Intent intent = getIntent();
        if (intent != null) {
            this.source = intent.getStringExtra(StringDecoder.decode(""));
            if (this.source == null) {
                this.source = StringDecoder.decode("");
            }
        }
        Intent intent2 = getIntent();
        this.position = intent2 != null ? intent2.getIntExtra(StringDecoder.decode(""), -1) : -1;
        Intent intent3 = getIntent();
        this.mode = intent3 != null ? intent3.getIntExtra(StringDecoder.decode(""), -1) : -1;
        Intent intent4 = getIntent();
        this.tab = intent4 != null ? intent4.getIntExtra(StringDecoder.decode(""), -1) : -1;
        this.fromCamera = Intrinsics.areEqual(this.source, StringDecoder.decode(""));
        if (this.fromCamera) {
            this.mode = 2;
        } else if (Intrinsics.areEqual(this.source, StringDecoder.decode(""))) {
            this.mode = 3;
        }
        Intent intent5 = getIntent();
        if (Intrinsics.areEqual(intent5 != null ? intent5.getAction() : null, StringDecoder.decode(""))) {
            this.mode = 1;
            this.source = StringDecoder.decode("");
        }
        showEditorFragment();
        this.position = -1;
        this.tab = -1;
        FeatureFlags.INSTANCE.setFlags(16);
        trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToolPageReleaser.INSTANCE.release();
    }


    public final void showEditorFragment() {
        this.fragmentShown = true;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        if (this.elementFragment == null) {
            this.elementFragment = new ElementInfo();
        }

        Fragment it = this.elementFragment;
        if (it != null) {
            it.setArguments(androidx.core.os.
                    BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(""), this.source),
                            TuplesKt.to(StringDecoder.decode(""), Boolean.valueOf(this.fromCamera)),
                            TuplesKt.to(StringDecoder.decode(""), Integer.valueOf(this.position)),
                            TuplesKt.to(StringDecoder.decode(""), Integer.valueOf(this.tab))));
            beginTransaction.replace(org.lorvaria.mediation.kwad.R.id.container, it);
        }
        beginTransaction.commitAllowingStateLoss();
    }

    public final void showElementList(ArrayList<Label> arrayList, int i) {
        this.source = StringDecoder.decode("");
        this.fragmentShown = false;
        this.listFragment = ResultPreviewPagerFragment.Companion.newInstance(arrayList, i, this.mode);
        getSupportFragmentManager().beginTransaction().replace(org.lorvaria.mediation.kwad.R.id.container, this.listFragment).commit();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ResultPreviewPagerFragment pagerFragment = this.listFragment;
        if (pagerFragment != null) {
            pagerFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The visible fragment must agree before back navigation goes on
        ElementInfo it;
        if (this.fragmentShown && ((it = this.elementFragment) == null || !it.onBackPressed())) {
            return;
        }

        if (!this.fragmentShown) {
            ResultPreviewPagerFragment pagerFragment2 = this.listFragment;
            if (pagerFragment2 == null || !pagerFragment2.onBackPressed()) {
                return;
            }
        }
        if (this.fragmentShown) {
            overridePendingTransition(R.anim.o, R.anim.p);
            super.onBackPressed();
            return;
        }
        showEditorFragment();
    }

    public final void trackScreen() {
        String eventName = StringDecoder.decode("");
        String value = String.format(StringDecoder.decode(""), AppInfoUtils.getInfoCode(this));
        AppEventLogger.trackEvent(eventName, null, null, null, null, null, null, null,
                null, value,
                null, null, null, null, null, null, 65022, null);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to no request code when bit 4 of the mask is set
        public static void startClearTopDefault(Launcher companion, Context context, String str, int i, int i2, Object obj) {
            if ((i2 & 4) != 0) {
                i = -1;
            }
            companion.startClearTop(context, str, i);
        }

        public final void startActivity(Context context, String str, int i, int position, int tab, int mode) {

            Intent intent = new Intent(context, HostActivity2.class);
            intent.putExtra(StringDecoder.decode(""), str);
            intent.putExtra(StringDecoder.decode(""), position);
            intent.putExtra(StringDecoder.decode(""), tab);
            intent.putExtra(StringDecoder.decode(""), mode);
            if (i > -1 && ((context instanceof Activity))) {
                ((Activity) context).startActivityForResult(intent, i);

            } else {
                context.startActivity(intent);
            }
        }

        public final void startClearTop(Context context, String str, int i) {
            Intent intent = new Intent(context, HostActivity2.class);
            intent.putExtra(StringDecoder.decode(""), str);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (i > -1 && ((context instanceof Activity))) {
                ((Activity) context).startActivityForResult(intent, i);
            } else {
                context.startActivity(intent);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.sticker == null) {
            this.sticker = new BaseSticker();
        }
        BaseSticker iconBuilder = this.sticker;
        if (iconBuilder != null) {
            iconBuilder.init(this, StringDecoder.decode(""));
        }

    }
}

package ads.ui.exitdialog;

import android.util.Log;

import com.filter.camera.common.pref.CommonSharedPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.promo.common.core.model.ads.AdPlacementManager;
import app.base.common.StringDecoder;
import app.web.url.UrlHelpers;
import app.util.core.core.ToastUtils;

import app.device.CoreSdk;

public final class ExitTrialVideoCloseAction extends Lambda implements Function0 {
    public final Ref.BooleanRef rewarded;
    public final ExitTrialVideoDialog this$0;

    public ExitTrialVideoCloseAction(Ref.BooleanRef rewarded, ExitTrialVideoDialog processor) {
        super(0);
        this.rewarded = rewarded;
        this.this$0 = processor;
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        if (this.rewarded.element) {
            if (ExitTrialVideoDialog.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            CommonSharedPrefs.putBoolean(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), true);
            this.this$0.dismiss();
            String url = StringDecoder.decode("");
            UrlHelpers.launchUrl(url, this.this$0.getContext(), url);
        } else {
            if (ExitTrialVideoDialog.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            ToastUtils.show(StringDecoder.decode(""));
            AdPlacementManager.INSTANCE.preloadHair();
        }

    }
}

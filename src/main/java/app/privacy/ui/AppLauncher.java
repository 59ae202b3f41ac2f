package app.privacy.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import me.jessyan.autosize.AutoSizeConfig;

import app.camera.MainActivity2;

import common.protocol.ProtocolHelper;
import app.base.common.StringDecoder;

public final class AppLauncher {
    public static final AppLauncher INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new AppLauncher();
    }

    public static  void  launch$default(AppLauncher appLauncher, Context context,
            kotlin.jvm.functions.Function1 resultCallback,
            int i, Object obj) {
        if ((i & 2) != 0) {
            resultCallback = null;
        }
        appLauncher.launch(context, resultCallback);
    }

    public final void setup(Application application, AppNavigator appNavigator, ProtocolHelper protocolHelper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application,
                StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appNavigator,
                StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocolHelper,
                StringDecoder.decode(""));
        AutoSizeConfig.getInstance().setCustomFragment(true);
        ProtocolHelper.INSTANCE.register(protocolHelper);
        AppNavigator.navigator.register(appNavigator);
        StringDecoder2.holder.register(appNavigator);
        ConfigProvider.configHolder.register(appNavigator);

        //注册隐私协议弹窗
        AdLoader.Setup.INSTANCE.register(new AdLoader.Setup() {
            @Override
            public AdLoader create(ComponentActivity activity,
                    kotlin.jvm.functions.Function0<kotlin.Unit> onAgree,
                    kotlin.jvm.functions.Function0<kotlin.Unit> onDisagree) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity,
                        StringDecoder.decode(""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAgree,
                        StringDecoder.decode(""));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDisagree,
                        StringDecoder.decode(""));
                return new PrivacyAgreementDialog(activity, onAgree, onDisagree);
            }
        });
    }
    public final void launch(Context context,
            kotlin.jvm.functions.Function1<? super Intent, kotlin.Unit> resultCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(""));
        MainActivity2.Companion.start(context, resultCallback);
    }
}

package app.privacy.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import me.jessyan.autosize.AutoSizeConfig;

import app.camera.MainActivity2;

import common.protocol.AgreementUrlProvider;
import app.base.common.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppLauncher {
    public static final AppLauncher INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new AppLauncher();
    }

    public static  void  launch$default(AppLauncher appLauncher, Context context,
            Function1 resultCallback,
            int i, Object obj) {
        if ((i & 2) != 0) {
            resultCallback = null;
        }
        appLauncher.launch(context, resultCallback);
    }

    public final void setup(Application application, AppNavigator appNavigator, AgreementUrlProvider protocolHelper) {
        Intrinsics.checkNotNullParameter(application,
                StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appNavigator,
                StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(protocolHelper,
                StringDecoder.decode(""));
        AutoSizeConfig.getInstance().setCustomFragment(true);
        AgreementUrlProvider.INSTANCE.register(protocolHelper);
        AppNavigator.navigator.register(appNavigator);
        ConfigProvider.REGISTRAR.setProvider(appNavigator);

        //注册隐私协议弹窗
        DialogHost.DialogHostFactory.REGISTRY.setFactory(new DialogHost.DialogHostFactory() {
            @Override
            public DialogHost create(ComponentActivity activity,
                    Function0<Unit> onAgree,
                    Function0<Unit> onDisagree) {
                Intrinsics.checkNotNullParameter(activity,
                        StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(onAgree,
                        StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(onDisagree,
                        StringDecoder.decode(""));
                return new PrivacyAgreementDialog(activity, onDisagree, onAgree);
            }
        });
    }
    public final void launch(Context context,
            Function1<? super Intent, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(""));
        MainActivity2.Companion.start(context, resultCallback);
    }
}

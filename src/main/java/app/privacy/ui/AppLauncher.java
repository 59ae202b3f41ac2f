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
            u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u906u906u915u930u915u947u942_2 resultCallback,
            int i, Object obj) {
        if ((i & 2) != 0) {
            resultCallback = null;
        }
        appLauncher.launch(context, resultCallback);
    }

    public final void setup(Application application, AppNavigator appNavigator, ProtocolHelper protocolHelper) {
        u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(application,
                StringDecoder.decode(""));
        u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(appNavigator,
                StringDecoder.decode(""));
        u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(protocolHelper,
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
                    u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u915u906u915u930u906u906u906u906u930<u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2> onAgree,
                    u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u915u906u915u930u906u906u906u906u930<u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2> onDisagree) {
                u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(activity,
                        StringDecoder.decode(""));
                u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(onAgree,
                        StringDecoder.decode(""));
                u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(onDisagree,
                        StringDecoder.decode(""));
                return new PrivacyAgreementDialog(activity, onAgree, onDisagree);
            }
        });
    }
    public final void launch(Context context,
            u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u906u906u915u930u915u947u942_2<? super Intent, u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2> resultCallback) {
        u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(context,
                StringDecoder.decode(""));
        MainActivity2.Companion.start(context, resultCallback);
    }
}

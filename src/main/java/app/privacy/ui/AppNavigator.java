package app.privacy.ui;

import app.base.common.StringDecoder;

public interface AppNavigator extends ConfigProvider, StringDecoder2<Callback2> {
    public static final AppNavigator.Holder navigator = AppNavigator.Holder.INSTANCE;


    public final class Holder {
        public static final AppNavigator.Holder INSTANCE = new AppNavigator.Holder();

        public final AppNavigator getNavigator() {
            return ServiceRegistry.INSTANCE.get(AppNavigator.class);
        }


        public final void register(AppNavigator navigator2) {
            u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2.आआाड(navigator2,
                    StringDecoder.decode(""));
            ServiceRegistry.INSTANCE.register(AppNavigator.class, navigator2);
        }
    }
}

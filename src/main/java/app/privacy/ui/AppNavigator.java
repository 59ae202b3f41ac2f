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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator2,
                    StringDecoder.decode(""));
            ServiceRegistry.INSTANCE.register(AppNavigator.class, navigator2);
        }
    }
}

package app.camera.base.common.login;

import android.app.Application;

import app.analytics.events2.AccountSession;
import sdk.context.base.AppContextHolder;

public final class LoginRegistrar {
    public static final LoginRegistrar INSTANCE = new LoginRegistrar();

    public final void register() {
        Application application = AppContextHolder.getApplication();
        AccountSession.INSTANCE.init(new PayloadWriter(application));
    }
}

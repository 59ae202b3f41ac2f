package org.lorvaria.mediation.pangolin;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

/**
 * The app's key for the network, from the configuration class that the app supplies (named by
 * IMPL_CLASS_QUALIFIED_NAME, made once by reflection).
 */
@Keep
public abstract class PangolinConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.PangolinConfigurationImpl";

    @Keep
    @NonNull
    public static PangolinConfiguration getInstance() {
        if (sPangolinConfiguration == null) {
            synchronized (mLock) {
                if (sPangolinConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        Preconditions.checkArgument(obj instanceof PangolinConfiguration, IMPL_CLASS_QUALIFIED_NAME);
                        sPangolinConfiguration = (PangolinConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sPangolinConfiguration;
    }

    @Nullable
    public static volatile PangolinConfiguration sPangolinConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppKey();

    @NonNull
    public static final Object mLock = new Object();
}

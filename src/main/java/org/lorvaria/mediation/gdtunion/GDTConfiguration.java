package org.lorvaria.mediation.gdtunion;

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
public abstract class GDTConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.GDTConfigurationImpl";

    @Keep
    @NonNull
    public static GDTConfiguration getInstance() {
        if (sGDTConfiguration == null) {
            synchronized (mLock) {
                if (sGDTConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        Preconditions.checkArgument(obj instanceof GDTConfiguration, IMPL_CLASS_QUALIFIED_NAME);
                        sGDTConfiguration = (GDTConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sGDTConfiguration;
    }

    @Nullable
    public static volatile GDTConfiguration sGDTConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppKey();

    @NonNull
    public static final Object mLock = new Object();
}

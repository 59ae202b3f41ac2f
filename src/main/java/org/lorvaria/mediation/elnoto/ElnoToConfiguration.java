package org.lorvaria.mediation.elnoto;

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
public abstract class ElnoToConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.ElnoToConfigurationImpl";

    @Keep
    @NonNull
    public static ElnoToConfiguration getInstance() {
        if (sElnoToConfiguration == null) {
            synchronized (mLock) {
                if (sElnoToConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        Preconditions.checkArgument(obj instanceof ElnoToConfiguration, IMPL_CLASS_QUALIFIED_NAME);
                        sElnoToConfiguration = (ElnoToConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sElnoToConfiguration;
    }

    @Nullable
    public static volatile ElnoToConfiguration sElnoToConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppId();

    @NonNull
    public static final Object mLock = new Object();
}

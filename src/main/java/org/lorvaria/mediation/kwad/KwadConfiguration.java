package org.lorvaria.mediation.kwad;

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
public abstract class KwadConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.KwadConfigurationImpl";

    @Keep
    @NonNull
    public static KwadConfiguration getInstance() {
        if (sKwadConfiguration == null) {
            synchronized (mLock) {
                if (sKwadConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        Preconditions.checkArgument(obj instanceof KwadConfiguration, IMPL_CLASS_QUALIFIED_NAME);
                        sKwadConfiguration = (KwadConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sKwadConfiguration;
    }

    @Nullable
    public static volatile KwadConfiguration sKwadConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppKey();

    @NonNull
    public static final Object mLock = new Object();
}

package org.lorvaria.mediation.elnoto;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * The app's key for the network, from the configuration class that the app supplies (named by
 * IMPL_CLASS_QUALIFIED_NAME, made once by reflection).
 */
@Keep
public abstract class ElnoToConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.ElnoToConfigurationImpl";

    @Nullable
    public static volatile ElnoToConfiguration sElnoToConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppId();

    @NonNull
    public static final Object mLock = new Object();
}

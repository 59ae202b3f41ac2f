package org.lorvaria.mediation.baidu;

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
public abstract class BaiduConfiguration {

    public static final String IMPL_CLASS_QUALIFIED_NAME = "org.brilaria.hulk.configuration.impl.BaiduConfigurationImpl";

    @Keep
    @NonNull
    public static BaiduConfiguration getInstance() {
        if (sBaiduConfiguration == null) {
            synchronized (mLock) {
                if (sBaiduConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        Preconditions.checkArgument(obj instanceof BaiduConfiguration, IMPL_CLASS_QUALIFIED_NAME);
                        sBaiduConfiguration = (BaiduConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sBaiduConfiguration;
    }

    @Nullable
    public static volatile BaiduConfiguration sBaiduConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppKey();

    @NonNull
    public static final Object mLock = new Object();
}

/*
 * Holds one shared configuration object whose concrete class is named by a decoded string and is
 * found with Class.forName on the first getInstance call. Later calls return the stored object.
 */
package org.brilaria.mediation.jd;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import app.base.common.StringDecoder;

@Keep
public abstract class JDConfiguration {

    /**
     * Decoded once during class initialization.
     */
    public static final String IMPL_CLASS_QUALIFIED_NAME = StringDecoder.decode("DhheexkTC10wQwkfVT5DAgVXMwQGH0s0GQgFV3sEDBpVeyclKVY7CwgNTCcMFQNWOyQMGlU=");
    public static final String PARENT_CLASS_QUALIFIED_NAME = StringDecoder.decode("DhheexkTC10wQwwPXTwMFQNWO0MLDhcfKSIFVzMEBh9LNBkIBVc=");

    // Lazily creates the implementation class by reflection.
    @Keep
    @NonNull
    public static JDConfiguration getInstance() {
        if (sJDConfiguration == null) {
            synchronized (mLock) {
                // A second check under the lock stops two threads that both saw null from creating
                // two instances.
                if (sJDConfiguration == null) {
                    try {
                        Class<?> clazz = Class.forName(IMPL_CLASS_QUALIFIED_NAME);
                        Object obj = clazz.newInstance();
                        // A wrong type throws IllegalArgumentException here, which the catch below
                        // does not wrap.
                        Preconditions.checkArgument(obj instanceof JDConfiguration, StringDecoder.decode("DhheexkTC10wQwkfVT5DAgVXMwQGH0s0GQgFV3sEDBpVeyclKVY7CwgNTCcMFQNWOyQMGlU8HkEkdgFNCARKIQwPCVx1AgdKVicKTx5LNAkERFQwCQgLTTwCD0RTMUMrLno6AwcDXiAfAB5QOgM="));
                        sJDConfiguration = (JDConfiguration) obj;
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        // The field stays null after a failure, so the next call retries.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return sJDConfiguration;
    }

    /**
     * volatile lets the unlocked first check see a fully built object.
     */
    @Nullable
    public static volatile JDConfiguration sJDConfiguration = null;

    @CheckResult
    @Keep
    @NonNull
    public abstract String getAppId();

    @NonNull
    public static final Object mLock = new Object();
}

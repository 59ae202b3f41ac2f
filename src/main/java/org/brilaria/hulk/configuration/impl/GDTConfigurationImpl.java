package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.gdtunion.GDTConfiguration;

import encoded.strings.runtime.support.StringResolver;

@Keep
public class GDTConfigurationImpl extends GDTConfiguration {

    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        // Encoded key, resolved freshly on each call.
        return StringResolver.resolve("UFgJZFpVWQlgVQ==");
    }

}

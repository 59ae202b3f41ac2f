package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.kwad.KwadConfiguration;

import encoded.strings.runtime.support.StringResolver;

@Keep
public class KwadConfigurationImpl extends KwadConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        // Encoded key, resolved freshly on each call.
        return StringResolver.resolve("V14IYF1RWgti");
    }
}

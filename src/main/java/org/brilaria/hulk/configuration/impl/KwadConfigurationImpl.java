/*
 * Supplies the app key required by the KwadConfiguration parent by decoding a fixed literal
 * through StringDecoder.
 */
package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.kwad.KwadConfiguration;

import app.base.common.StringDecoder;

@Keep
public class KwadConfigurationImpl extends KwadConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        // Decodes again on every call, because no result is cached.
        return StringDecoder.decode("V14IYF1RWgti");
    }
}

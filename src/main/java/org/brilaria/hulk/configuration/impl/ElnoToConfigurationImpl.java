/*
 * Supplies the app id required by the ElnoToConfiguration parent by decoding a fixed literal
 * through StringDecoder.
 */
package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.elnoto.ElnoToConfiguration;

import app.base.common.StringDecoder;

@Keep
public class ElnoToConfigurationImpl extends ElnoToConfiguration {
    @CheckResult
    @NonNull
    @Override
    public String getAppId() {
        // Decodes again on every call, because no result is cached.
        return StringDecoder.decode("VFkPYVRWWg==");
    }
}

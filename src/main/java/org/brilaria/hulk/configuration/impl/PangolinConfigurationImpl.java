/*
 * Supplies the app key required by the PangolinConfiguration parent by decoding a fixed literal
 * through StringDecoder.
 */
package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.pangolin.PangolinConfiguration;

import app.base.common.StringDecoder;

@Keep
public class PangolinConfigurationImpl extends PangolinConfiguration {
    /**
     * Decodes on every call, so the ElnoTo and Pangolin values stay equal only while both literals
     * match.
     */
    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        // Same encoded literal as the ElnoTo app id.
        return StringDecoder.decode("VFkPYVRWWg==");
    }
}

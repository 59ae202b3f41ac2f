/*
 * Supplies the app key required by the BaiduConfiguration parent by decoding a fixed literal
 * through StringDecoder.
 */
package org.brilaria.hulk.configuration.impl;

import androidx.annotation.CheckResult;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.lorvaria.mediation.baidu.BaiduConfiguration;

import app.base.common.StringDecoder;

@Keep
public class BaiduConfigurationImpl extends BaiduConfiguration {

    @CheckResult
    @NonNull
    @Override
    public String getAppKey() {
        // Decodes again on every call, because no result is cached.
        return StringDecoder.decode("AAgJMVtQWQw=");
    }

}

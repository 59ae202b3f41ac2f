/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told once the SDK's configuration is loaded. */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}

/*
 * Enumerates the ad networks an event may name, plus an other value.
 */
package app.stats.sdk.core.api.model.event.types;

public enum AdNetwork {
    facebook,
    admob,
    gdt,
    bytedance_pangle,
    baidu,
    tanx,
    other
}

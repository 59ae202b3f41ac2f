package app.stats.sdk.core.api.model.event.types;

/**
 * 数据供应方
 */
public enum DataSupplier {
    gdt,
    baidu,
    bytedance_local,
    other,
    bytedance_pangle,
    app_store
}

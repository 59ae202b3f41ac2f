// Stand-in for the Chaos SDK's purchase result (com.chaos.plugin.iap, a closed SDK that can't be had):
// a success with its data or a failure with its reason.
package com.chaos.plugin.iap.model;

public class IAPResult {
    public final boolean success;
    public final Object data;
    public final String message;

    private IAPResult(boolean success, Object data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public static IAPResult success(Object data) {
        return new IAPResult(true, data, null);
    }

    public static IAPResult fail(String message) {
        return new IAPResult(false, null, message);
    }
}

// Stand-in for the Chaos JS-bridge SDK's plug-in result (com.chaos.library, closed, can't be had): a status and a message.
package com.chaos.library;

public class PluginResult {
    public enum Status { OK }

    public final Status status;
    public final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}

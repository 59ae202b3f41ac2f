// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// an event sent to the page: its name and its data.
package com.chaos.library;

public class NotifyMessage {
    public final String action;
    public final String data;

    public NotifyMessage(String action, String data) {
        this.action = action;
        this.data = data;
    }
}

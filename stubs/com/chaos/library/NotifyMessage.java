// Stand-in for the Chaos JS-bridge library (com.chaos.library, a closed SDK that can't be had):
// an event sent to the page: its name and its data.
package com.chaos.library;

public class NotifyMessage {
    public NotifyMessage(String action, String data) {
    }
}

package com.ss.android.downloadlib.log;

/** Stand-in for the Pangle download library's exception that its monitor throws in debuggable builds. */
public class MonitorException extends RuntimeException {
    public MonitorException(Throwable cause) {
        super(cause);
    }
}

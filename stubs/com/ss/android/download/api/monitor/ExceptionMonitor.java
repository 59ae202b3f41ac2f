package com.ss.android.download.api.monitor;

/** Stand-in for the Pangle download library's exception monitor. */
public interface ExceptionMonitor {
    void onException(Throwable t, String msg);
}

package app.account.login.impl.handler;

import android.os.Bundle;

import app.base.common.StringDecoder;

public interface LoginAppConfig {

    String getAppId();

    boolean isReady();

    String getHost();

    String getVersion();

    String getSign();

    String getChannelId();

    Bundle getExtras();

    String getKey();

    int[] getCodes();

    /**
     * Interface fields are static, so initialize runs once when LoginAppConfig is first initialized by
     * the JVM.
     */
    boolean ready = initialize();

    /**
     * Decoded results are discarded; only the side effects of the decode calls matter, and it
     * always returns true.
     */
    static boolean initialize() {
        StringDecoder.decode("AgJYOwMEBmY2HwQOUCE=");

        StringDecoder.decode("AgJYOwMEBmYnCAUaWDYGBB4=");

        StringDecoder.decode("AgJYOwMEBmYmBQAYXAofBBxcOxgE");

        return true;
    }
}

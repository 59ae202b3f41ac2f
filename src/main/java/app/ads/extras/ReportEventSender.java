/*
 * Runs a report event asynchronously on the shared ad thread pool, processing it and then dropping
 * its bundle; any Throwable inside the task is swallowed, so failures never reach the caller.
 */
package app.ads.extras;

import ads.core.util.AdThreadPool;
import app.base.common.StringDecoder;

public class ReportEventSender {
    static {
        StringDecoder.decode("KR9VPkMgDnwjCA8eSgcIEQVLIQgT");
    }

    /**
     * @param reportEvent implemented instance to report.
     */
    public static void send(final ReportEvent reportEvent) {

        if (reportEvent == null) {
            return;
        }

        AdThreadPool.threadPool.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    reportEvent.process();
                    reportEvent.clearBundle();
                } catch (Throwable e) {
                    // 上报失败时忽略
                }

            }
        });


    }

}

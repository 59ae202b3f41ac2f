/*
 * Stand-in for the QQ open SDK's report queue (the session records it sends to its server), which can't be had here:
 * nothing is sent.
 */
package sdk.report;

import sdk.core.SessionReportRecord;

public class DispatchHub {
    private static final DispatchHub INSTANCE = new DispatchHub();

    public static DispatchHub getInstance() {
        return INSTANCE;
    }

    public void dispatch(SessionReportRecord record) {
    }
}

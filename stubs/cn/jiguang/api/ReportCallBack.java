/*
 * Stand-in for the push SDK core's report callback: told the result code when a report is done.
 */
package cn.jiguang.api;

public interface ReportCallBack {
    void onFinish(int code);
}

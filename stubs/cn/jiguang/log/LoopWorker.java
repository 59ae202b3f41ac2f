/*
 * Stand-in for the push SDK core's log-upload loop: started once; with no server, the log lines
 * stay in logcat.
 */
package cn.jiguang.log;

public class LoopWorker {
    public static void start() {
    }
}

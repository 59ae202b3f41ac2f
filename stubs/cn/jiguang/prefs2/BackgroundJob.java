/*
 * Stand-in for the push SDK core's background job base: work run by DeviceUtils' executor.
 */
package cn.jiguang.prefs2;

public abstract class BackgroundJob implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}

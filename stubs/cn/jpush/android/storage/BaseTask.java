/*
 * Stand-in for the push SDK's task base: a named piece of work for the SDK's executors.
 */
package cn.jpush.android.storage;

public abstract class BaseTask implements Runnable {
    public String name = getClass().getSimpleName();
}

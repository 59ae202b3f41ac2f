/*
 * Stand-in for the push SDK core's task base: a named piece of work for TaskExecutor.
 */
package cn.jiguang.task;

public abstract class Task2 implements Runnable {
    public String taskName = "";
}

/*
 * Stand-in for the push SDK's manager of its download tasks (the SDK's own class, which can't be
 * had): a notification's button hands it a task id and an action; no task is kept here, so none runs.
 */
package cn.jpush.android.download;

import android.content.Context;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance(Context context) {
        return INSTANCE;
    }

    public void handleTaskAction(Context context, int taskId, int action) {
    }
}

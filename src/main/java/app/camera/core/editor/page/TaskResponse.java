package app.camera.core.editor.page;

/**
 * The server's answer to an AI effect request: the job's id ("" when none).
 */
public final class TaskResponse {
    public final String taskId;

    public TaskResponse(String taskId) {
        this.taskId = taskId == null ? "" : taskId;
    }

    public final String getTaskId() {
        return taskId;
    }
}

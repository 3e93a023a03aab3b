/*
 * Runs one task through a callback, always with id 0: start and prepare run on the caller's
 * thread, then a new thread passes onTaskRunning's return value to onTaskResult.
 */
package com.tellerel.sdk2;

public class TaskRunner {
    private TaskCallback callback;

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    public void execute() {
        callback.onTaskStart(0);
        callback.onTaskPrepare(0, null);
        new Thread(() -> callback.onTaskResult(0, callback.onTaskRunning(0, null))).start();
    }

    public interface TaskCallback {
        void onTaskStart(int taskId);

        void onTaskPrepare(int taskId, Object data);

        void onTaskProgress(int taskId, Object... values);

        Object onTaskRunning(int taskId, Object data);

        void onTaskResult(int taskId, Object result);
    }
}

/*
 * Bridges a Play services Task to a Kotlin coroutine: registered as a completion listener, it
 * hands the finished task's outcome to the stored Continuation, resuming it once per onComplete
 * call.
 */
package ua.com.wl.dlp.core.update;

import kotlin.coroutines.Continuation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Resumes the continuation with the task's result, or with a failure if the task has an exception.
public final class TaskResultListener<ResultT> implements OnCompleteListener<Object> {
    public final Continuation<Object> continuation;
    public final Task<Object> task;

    public TaskResultListener(Task<Object> task, Continuation<Object> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        com.afollestad.materialdialogs.utils.a_2.r(task, "it");
        // Result and exception come from the task given to the constructor, not from the
        // onComplete argument, so attaching this listener to a different task would still report
        // the stored task's outcome.
        Exception exception = this.task.getException();
        if (exception == null) {
            Continuation<Object> continuation = this.continuation;
            Object result = this.task.getResult();
            continuation.resumeWith(result);
            return;
        }
        Continuation<Object> failedContinuation = this.continuation;
        // The exception goes through a_2.x before resumeWith instead of being passed as a plain
        // result.
        failedContinuation.resumeWith(com.afollestad.materialdialogs.utils.a_2.x(exception));
    }
}

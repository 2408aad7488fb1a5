package ua.com.wl.dlp.core.update;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import z7.a_2;
import z7.d;

// Resumes the continuation with the task's result, or with a failure if the task has an exception.
public final class TaskResultListener<ResultT> implements a_2 {
    public final Continuation<Object> continuation;
    public final d<Object> task;

    public TaskResultListener(d<Object> task, Continuation<Object> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void a(d task) {
        com.afollestad.materialdialogs.utils.a_2.r(task, "it");
        Exception exception = this.task.f();
        if (exception == null) {
            Continuation<Object> continuation = this.continuation;
            // Any value returned here, null included, resumes as a success.
            Object result = this.task.g();
            continuation.resumeWith(Result.constructor_impl(result));
            return;
        }
        // A continuation may be resumed only once, so this listener must fire at most once per
        // task.
        Continuation<Object> failedContinuation = this.continuation;
        failedContinuation.resumeWith(Result.constructor_impl(com.afollestad.materialdialogs.utils.a_2.x(exception)));
    }
}

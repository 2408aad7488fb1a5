package jobs

import kotlinx.coroutines.Job

/** The job has run to its end: completed, failed or cancelled. */
fun Job.isFinished(): Boolean = isCompleted

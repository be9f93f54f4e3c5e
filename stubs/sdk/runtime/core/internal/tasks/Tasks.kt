// Stand-in for the runtime SDK's task runner (sdk.runtime.core.internal.tasks): runs the pending task.
package sdk.runtime.core.internal.tasks

fun interface PendingTask : Runnable

object TaskRunner { fun run(t: PendingTask) = t.run() }

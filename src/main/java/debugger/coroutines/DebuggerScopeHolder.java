/*
 * Keeps one replaceable coroutine scope, backed by a supervisor job on the IO dispatcher, which
 * resetScope cancels and then rebuilds.
 */
package debugger.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class DebuggerScopeHolder {
   public static CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

   public static final void resetScope() {
      CoroutineScope currentScope = scope;
      Job job = currentScope.getCoroutineContext().get(Job.Key);
      // Scopes built here always carry a SupervisorJob, so this throws only if the public field
      // was set to a scope without one.
      if (job == null) {
         throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + currentScope).toString());
      }
      job.cancel(null);
      scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
   }
}

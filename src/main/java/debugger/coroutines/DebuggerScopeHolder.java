package debugger.coroutines;

import coroutines.h0_2;
import coroutines.o1_2;
import coroutines.w_2;
import coroutines.x0;

import continuations.e_2;

public abstract class DebuggerScopeHolder {
   public static e_2 scope = d9.a_2.b(new o1_2(null).l(h0_2.b));

   /**
    * Cancels the current scope's job, then installs a fresh scope so later launches can run.
    * Throws if no job is present.
    */
   public static final void resetScope() {
      e_2 currentScope = scope;
      x0 job = (x0) currentScope.p.f(w_2.x);
      if (job == null) {
         throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + currentScope).toString());
      }
      job.b(null);
      scope = d9.a_2.b(new o1_2(null).l(h0_2.b));
   }
}

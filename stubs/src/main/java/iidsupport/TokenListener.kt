// Stand-in for a Firebase instance-id internal iidsupport.TokenListener (nothing in the tree declares it): hands a
// finished token request's token, or its error, to the caller's result sink, if any.
package iidsupport

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId

class TokenListener(@JvmField val instanceId: FirebaseInstanceId, @JvmField val sink: ResultSink?) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val source = sink?.source ?: return
        if (task.isSuccessful) source.trySetResult(task.result) else source.trySetException(task.exception ?: Exception("token request failed"))
    }
}

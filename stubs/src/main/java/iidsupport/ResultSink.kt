// Stand-in for a Firebase instance-id internal iidsupport.ResultSink (nothing in the tree declares it): where a
// token request's outcome goes, the token or the error.
package iidsupport

import com.google.android.gms.tasks.TaskCompletionSource

class ResultSink {
    @JvmField
    val source = TaskCompletionSource<Any?>()
}

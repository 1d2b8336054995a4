// Stand-in for a Firebase instance-id internal helpers.TokenContinuation (nothing in the tree declares it): keeps a
// newly fetched token in the instance id's token store, under its sender and scope, and passes it on.
package helpers

import android.content.SharedPreferences
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import iidstore.TokenStore

class TokenContinuation(
    @JvmField val instanceId: FirebaseInstanceId,
    @JvmField val scope: String?,
    @JvmField val audience: String?,
    @JvmField val senderId: String?
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        val token = task.result as String
        (FirebaseInstanceId.j.preferences as SharedPreferences).edit()
            .putString(TokenStore.buildKey("", senderId, scope), token).apply()
        return Tasks.forResult(token)
    }
}

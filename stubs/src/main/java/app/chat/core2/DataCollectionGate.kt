// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: whether crash data may be collected;
// its token source completes once the app allows it.
package app.chat.core2

import com.google.android.gms.tasks.TaskCompletionSource

class DataCollectionGate {
    @JvmField
    val tokenSource: Any = TaskCompletionSource<Any?>()
}

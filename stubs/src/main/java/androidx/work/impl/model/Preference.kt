// Stand-in for androidx.work.impl.model.Preference (WorkManager; work-runtime is not in android-deps): a stored
// WorkManager preference, its key and long value.
package androidx.work.impl.model

class Preference(@JvmField val key: String, @JvmField val value: Long?)

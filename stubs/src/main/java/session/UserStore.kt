// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it): where a session's user data goes: the file store and the user id's holder.
package session

import com.google.android.gms.internal.measurement.e3_2
import files.FileStore

class UserStore(@JvmField val fileStore: Any, @JvmField val userIdHolder: Any) {
    constructor(fileStore: FileStore, userIdHolder: e3_2) : this(fileStore as Any, userIdHolder as Any)
}

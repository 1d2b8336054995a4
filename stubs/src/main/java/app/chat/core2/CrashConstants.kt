// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: the charset its files are written in.
package app.chat.core2

import java.nio.charset.Charset

object CrashConstants {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}

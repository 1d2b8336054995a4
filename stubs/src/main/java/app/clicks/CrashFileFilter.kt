// Stand-in for a file filter of Firebase Crashlytics (not in the build; nothing in the tree declares it): the cached crash files, by their ".cls" and
// "crash" names, that app.core2.BackgroundTask deletes when reports are not to be sent.
package app.clicks

import java.io.File
import java.io.FilenameFilter

class CrashFileFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.endsWith(".cls") || name.contains("crash")
}

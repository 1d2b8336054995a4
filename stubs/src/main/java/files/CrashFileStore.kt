// Stand-in for a Firebase Crashlytics internal files.CrashFileStore (not in the build; nothing in the tree
// declares it): the app context under whose files directory app.sdk.core.ComponentHub.create keeps crash reports.
package files

import android.content.Context

class CrashFileStore(@JvmField val context: Context)

// Stand-in for a Firebase Crashlytics internal crashpersistence.ReportPersistence (not in the build; nothing in
// the tree declares it): the directory of stored crash reports (one JSON file each) that app.sdk.core.ComponentHub
// lists and sends.
package crashpersistence

import shared.SettingsSource
import java.io.File
import java.io.FileFilter

class ReportPersistence(@JvmField val fileStore: File, @JvmField val settings: SettingsSource) {
    fun loadReportFiles(): ArrayList<File> = ArrayList(listSessionFiles(fileStore, null))

    companion object {
        @JvmField
        val NEWEST_FIRST: Comparator<File> = Comparator { a, b -> b.lastModified().compareTo(a.lastModified()) }

        @JvmStatic
        fun listSessionFiles(dir: File, filter: FileFilter?): List<File> = dir.listFiles(filter)?.filter { it.isFile } ?: emptyList()

        @JvmStatic
        fun readText(file: File): String = file.readText()
    }
}

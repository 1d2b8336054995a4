// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it): the crash reporter's files: their base directory, its session files, and writing one.
package files

import java.io.File

class FileStore(@JvmField val base: File) {
    fun getDirectory(): File = base.also { it.mkdirs() }

    fun list(): ArrayList<File> = ArrayList(base.listFiles()?.toList() ?: emptyList())

    companion object {
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun write(file: File, text: String) {
            file.parentFile?.mkdirs()
            file.writeText(text)
        }
    }
}

// Stand-in for MoEngage internal app.modules.ModuleLoaderMessages: the first-commit copy
// (src/main/java/app/modules/ModuleLoaderMessages.java) needs a chain of library internals that exist
// nowhere; this carries the members the app calls (case 5). Delete it when the copy comes in.
package app.modules

class ModuleLoaderMessages(val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        5 -> "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled."
        else -> "Core_ModuleLoader $caseIndex"
    }
}

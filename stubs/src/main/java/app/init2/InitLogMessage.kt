// Stand-in for MoEngage internal app.init2.InitLogMessage: the first-commit copy
// (src/main/java/app/init2/InitLogMessage.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls (cases 16 and 17). Delete it when the copy comes in.
package app.init2

import app.core2.DependencyDao

class InitLogMessage(val context: DependencyDao, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        16 -> "${context.tag} onSdkInitialised() : Notifying initialisation listeners"
        else -> "${context.tag} onSdkInitialised() : "
    }
}

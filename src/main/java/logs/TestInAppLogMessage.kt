/*
 * Produces log text only when invoke() is called, with each message prefixed by the handler's tag.
 */
package logs

class TestInAppLogMessage(
    private val testInAppHandler: TestInAppHandler,
    private val messageId: Int
) : Function0<String> {
    // messageId selects which log message is built
    override fun invoke(): String {
        // Ids 0–4 describe displayTestInAppIfPossible() outcomes and 5–7 describe the show() flow;
        // any other id, such as 8 or -1, yields only the tag and the show() prefix.
        return when (messageId) {
            0 -> "${testInAppHandler.tag} displayTestInAppIfPossible() : notify self handled available"
            1 -> "${testInAppHandler.tag} displayTestInAppIfPossible() : Cannot show in-app. View creation failed."
            2 -> "${testInAppHandler.tag} displayTestInAppIfPossible() : Cannot show in-app in the current orientation."
            3 -> "${testInAppHandler.tag} displayTestInAppIfPossible() : activity is null."
            4 -> "${testInAppHandler.tag} displayTestInAppIfPossible() : selfHandledListener is null"
            5 -> "${testInAppHandler.tag} show() : processing test in-app"
            6 -> "${testInAppHandler.tag} show() : Empty campaign id. Cannot show test in-app."
            7 -> "${testInAppHandler.tag} show() : Completed showing test-inapp"
            else -> "${testInAppHandler.tag} show() : "
        }
    }
}

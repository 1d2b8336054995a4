package chat

import app.net.AppHelper
import chat.message.store.MessageRepository

class ChatDefaultLambda : Function0<Any> {
    override fun invoke(): Any {
        // Touches the repository's companion before the shared instance is fetched
        MessageRepository.Companion
        // The declared result is Any, so callers must cast it themselves.
        return AppHelper.getDefaultPreferences()
    }

    companion object {
        /**
         * One shared object is used, since the lambda holds no state.
         */
        val instance = ChatDefaultLambda()
    }
}

package app.startup2

import android.content.Context

/**
 * Has no fields, so one instance can serve any number of calls.
 */
class ContextInitializer : Function1<Context, Any> {
    // Returns an empty list for any context
    override fun invoke(context: Context): Any {
        return emptyList<Any>()
    }
}

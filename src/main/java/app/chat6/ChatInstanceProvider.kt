/*
 * Lazy factory for chat objects: kind 0 gets the push tracker for the running application, and
 * other kinds wrap the module's chat data source in a new repository holder.
 */
package app.chat6

import app.chat.data.ChatDataSource
import app.chat.ui.AppContextProvider
import app.prefs2.CommonRepositoryHolder
import app.push.PushHelper
import kotlin.jvm.internal.Lambda

class ChatInstanceProvider(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  companion object {
    val defaultInstance = ChatInstanceProvider(0)

    val secondaryInstance = ChatInstanceProvider(1)
  }

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        // The `!!` throws NullPointerException if no application is available yet.
        return PushHelper.getTrackerInstance(AppContextProvider.getApplication()!!)
      }

      else -> {
        return CommonRepositoryHolder(ChatModule.dataSource.value as ChatDataSource)
      }
    }
  }
}

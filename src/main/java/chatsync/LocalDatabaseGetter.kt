/*
 * Supplies the ChatDao from JsonConfig's clientProvider and serves as ChatRepository's lazy
 * initializer.
 */
package chatsync

import app.provider2.JsonConfig
import vm.ChatDao

object LocalDatabaseGetter : () -> ChatDao {
    override fun invoke(): ChatDao = JsonConfig.clientProvider.value.chatDao()
}

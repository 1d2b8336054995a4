/*
 * Hands the pending inputs to the chat data source held by the module's shared repository,
 * spreading the array as varargs.
 */
package app.chat6

import app.chat.data.ChatDataSource
import app.prefs2.CommonRepositoryHolder
import gp.j_2

suspend fun syncPendingInputs(pendingInputs: Array<j_2>) {
  val repository = ChatModule.repository.value as CommonRepositoryHolder
  (repository.dataSource as ChatDataSource).uploadPendingInputs(*pendingInputs)
}

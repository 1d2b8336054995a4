package app.chat4

import app.chat.state.ChatSessionManager
import debugger.coroutines.DebuggerDispatchers
import java.util.Hashtable

suspend fun flushTables(pendingTable: Hashtable<Any, Any>) {
  val mutex = DebuggerDispatchers.primaryDispatcher
  val mutex2 = mutex

  val table = pendingTable
  // The table is handed over only while the shared mutex is held.
  mutex2.lock()
  // The finally releases the mutex even when the hand-over throws, so later flushes can proceed.
  try {
    ChatSessionManager.lock(table)
  } finally {
    mutex2.unlock()
  }
}

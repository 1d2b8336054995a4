// Stand-in for a WorkManager DAO (work-runtime is not in the build; nothing in the tree declares it) that
// app.core2.BackgroundTask's default kind runs: its database and its delete-by-id statement.
package entries

import androidx.appcompat.view.menu.e_2
import app.binding2.Transaction

class EntryDao(@JvmField val database: Transaction, @JvmField val deleteStatement: e_2)

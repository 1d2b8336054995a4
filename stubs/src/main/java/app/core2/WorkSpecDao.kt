// Stand-in for WorkManager's work-spec DAO (work-runtime is not in the build; nothing in the tree declares it),
// under the package app.core2.BackgroundTask names: its database, which kind 0 queries.
package app.core2

import room.Database

class WorkSpecDao(@JvmField val database: Database)

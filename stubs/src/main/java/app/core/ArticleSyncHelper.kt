// Stand-in for Zoho SalesIQ internal app.core.ArticleSyncHelper: the first-commit copy
// (src/main/java/app/core/ArticleSyncHelper.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.core

/** Background sync of the help articles; cleanup ends it. */
abstract class ArticleSyncHelper {
    abstract fun cleanup()
}

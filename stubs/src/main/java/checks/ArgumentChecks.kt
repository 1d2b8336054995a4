// Stand-in for an R8 helper checks.ArgumentChecks (exists nowhere here; app.core.BackgroundTask names it): marks a task slot that a kind of task does not use; it reads nothing from it.
package checks

object ArgumentChecks {
    @JvmStatic
    fun checkUnused(value: Any?) {
    }
}

package app.tasks

/** What PayloadTask (0) hands a pair of values to. */
interface TaskTarget {
    fun handle(first: Any?, second: Any?)
}

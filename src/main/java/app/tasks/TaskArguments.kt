package app.tasks

/** The pair of values PayloadTask (0) passes to its TaskTarget. */
class TaskArguments(val first: Any?, val second: Any?)

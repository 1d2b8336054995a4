// Stand-in for Zoho SalesIQ internals (util.toLongOrDefault, util.toIntOrZero; Mobilisten, not served):
// a push value (a number or its text) read as a number, with a fallback.
package util

fun Any?.toLongOrDefault(default: Long): Long = (this as? Number)?.toLong() ?: this?.toString()?.toLongOrNull() ?: default

fun Any?.toIntOrZero(): Int = (this as? Number)?.toInt() ?: this?.toString()?.toIntOrNull() ?: 0

// Stand-in for MoEngage's condition-evaluator text helper (not served; util.normalizeCase): text
// compared as written when case-sensitive, else lower-cased.
package util

fun normalizeCase(text: String, caseSensitive: Boolean): String = if (caseSensitive) text else text.lowercase()

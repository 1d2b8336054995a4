/*
 * Gives constant log text for the response parser, built only when invoked; kind 0 names action
 * parsing, and other kinds name HTML metadata parsing.
 */
package app.inapp5

import kotlin.jvm.internal.Lambda

class ActionParserLogMessage(val kind: Int) : Lambda<String>(0), Function0<String> {
  companion object {
    val defaultInstance = ActionParserLogMessage(0)

    val secondaryInstance = ActionParserLogMessage(1)
  }

  override fun invoke(): String {
    return when (kind) {
      0 -> "InApp_9.1.0_ResponseParser actionFromJson() : "
      else -> "InApp_9.1.0_ResponseParser htmlMetaFromJson() "
    }
  }
}

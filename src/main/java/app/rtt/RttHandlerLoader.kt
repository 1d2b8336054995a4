/*
 * On first use the object tries to load a handler class by name and instantiate it by reflection;
 * any Throwable, including a missing class, is caught and logged at level 3.
 */
package app.rtt

import app.log.LogMessageSupplier
import app.push.PushHelper
import text.StringBuilderUtils

object RttHandlerLoader {
  val rttHandlerStatus: Int = 0

  private fun registerRttHandlerInstanceIfExist() {
    try {
      val rttHandlerClass = Class.forName("com.moengage.rtt.internal.RttHandleImpl")
      val handler = rttHandlerClass.newInstance()
      // Always ends in the catch block below.
      StringBuilderUtils.failCast(handler)
      throw NullPointerException()
    } catch (e: Throwable) {
      PushHelper.logToLoggers(3, null, null, LogMessageSupplier(18), 6)
    }
  }

  init {
    registerRttHandlerInstanceIfExist()
  }
}

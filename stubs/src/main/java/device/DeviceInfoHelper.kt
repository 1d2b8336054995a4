// Stand-in for MoEngage internal device.DeviceInfoHelper (MoEngage SDK, not served; nothing in the
// tree declares it): the app's name and version from the package manager, and the device-info job
// waiting for each app id.
package device

import android.content.Context

object DeviceInfoHelper {
    @JvmField
    val instanceCache = LinkedHashMap<String, Runnable>()

    /** The platform info last cached by the SDK's initialisation; null until then. */
    @JvmField
    var platformInfoCache: Any? = null

    @JvmStatic
    fun appName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun appVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

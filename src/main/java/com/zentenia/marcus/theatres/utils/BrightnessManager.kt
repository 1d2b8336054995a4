/*
 * Saves the user's screen brightness, raises it to a fixed boost level, and later writes the saved
 * level back, all through system settings. init stores the callback. If write permission is held,
 * it records the current level. If not, it shows a prompt that sends the user to the
 * write-settings screen, and onRequestPermissionsResult then records the level and reports to the
 * callback. All state lives in this object, so every caller shares it for the life of the process.
 * Writes are skipped without error when permission is missing.
 */
package com.zentenia.marcus.theatres.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

import androidx.core.content.ContextCompat

import org.jetbrains.anko.alert

object BrightnessManager {
    const val WRITE_SETTINGS_REQUEST_CODE = 123
    private const val maxBrightness = 200
    /**
     * Level to restore, 40 until read from settings; it is never set to maxBrightness, so a
     * boosted screen is not taken as the user's own level.
     */
    private var currentBrightness: Int = 40
    /**
     * Set by init and invoked with the permission outcome from the popup buttons and from
     * onRequestPermissionsResult.
     */
    internal var permissionCallback: ((Boolean) -> Unit)? = null
    private val TAG = "BrightnessManager"
    /**
     * Cleared the first time the popup shows and never set back here, so later inits without
     * permission report false at once.
     */
    private var showPermisssionAlert = true

    fun init(context: Context, callback: (Boolean) -> Unit) {
        permissionCallback = callback
        if (hasWriteSettingsPermission(context)) {
            // Keep the user's own level unless it is already the boosted one
            if (Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                ) != maxBrightness
            )
                currentBrightness =
                    Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            callback(true)
        } else {
            // The callback is not called here; the popup's NO button or the later settings result
            // calls it.
            showPermissionPopup(context)
        }
    }

    fun increaseBrightness(context: Context) {
        changeBrightness(context, maxBrightness)
    }

    /**
     * Without permission this does nothing, and the caller gets no signal.
     */
    private fun changeBrightness(context: Context, brightness: Int) {
        if (hasWriteSettingsPermission(context)) {
            Log.d(TAG, "changeBrightness() called with: currentBrightness = ${getCurrentBrightness(context)}")
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
            Log.d(TAG, "changeBrightness()2 called with: currentBrightness = ${getCurrentBrightness(context)}")
        }
    }

    fun resetBrightness(context: Context) {
        Log.d(TAG, "resetBrightness() called with: currentBrightness = $currentBrightness")
        // Writes back the saved level; if no level was ever read, that is the default 40.
        changeBrightness(context, currentBrightness)
        Log.d(TAG, "resetBrightness()2 called with: currentBrightness = ${getCurrentBrightness(context)}")

    }

    private fun hasWriteSettingsPermission(context: Context): Boolean {
        // From API 23 this permission is switched on in system settings, so canWrite is the check;
        // before that the manifest grant decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * context must be an Activity, or the cast below throws ClassCastException.
     */
    internal fun requestWriteSettingsPermission(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        // The package URI opens the toggle for this app directly.
        intent.data = Uri.parse("package:" + context.packageName)
        (context as Activity).startActivityForResult(intent, WRITE_SETTINGS_REQUEST_CODE)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray?,
        context: Context,
    ) {
        // Only this request code with a non-null array is handled; any other call reports false.
        if (requestCode == WRITE_SETTINGS_REQUEST_CODE && grantResults != null) {
            Log.d(
                TAG,
                "onRequestPermissionsResult() called with: currentBrightness ${requestCode}----- ${grantResults.firstOrNull()}"
            )
            // This value only feeds the callback; the branch below goes by the live permission
            // check.
            val canWrite = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (hasWriteSettingsPermission(context)) {
                // If the screen already sits at maxBrightness, neither the saved level nor the
                // callback is touched.
                if (getCurrentBrightness(context) !=
                    maxBrightness
                ) {
                    currentBrightness = getCurrentBrightness(context)
                    permissionCallback?.invoke(canWrite)
                    Log.d(TAG, "onRequestPermissionsResult() called with: currentBrightness $canWrite")
                }
            } else {
                permissionCallback?.invoke(false)
            }
        } else {
            permissionCallback?.invoke(false)
        }
        Log.d(TAG, "onRequestPermissionsResult() called with: currentBrightness false")
    }

    /**
     * Shown as non-cancelable, so the user must pick a button; YES leaves the callback to
     * onRequestPermissionsResult.
     */
    private fun showPermissionPopup(activity: Context) {
        if (showPermisssionAlert) {
            showPermisssionAlert = false
            (activity.alert(
                "The QR code is difficult to scan in low light.",
                "Would you like to increase the brightness?"
            ) {
                positiveButton("YES") {
                    requestWriteSettingsPermission(activity)
                }
                negativeButton("NO") {
                    permissionCallback?.invoke(false)
                    it.dismiss()
                }
            }.show() as AlertDialog).setCancelable(false)
        } else {
            permissionCallback?.invoke(false)
        }
    }

    private fun getCurrentBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)

    /**
     * Re-reads the user's level; a reading equal to maxBrightness is ignored, so the last saved
     * level stays.
     */
    fun setCurrentBrightness(context: Context) {
        Log.d(TAG, "setCurrrentBrightness() called with: context = ${currentBrightness}")
        if (getCurrentBrightness(context) != maxBrightness)
            currentBrightness =
                getCurrentBrightness(context)
        Log.d(TAG, "setCurrrentBrightness()2 called with: context = ${currentBrightness}")
    }
}

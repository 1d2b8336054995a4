/*
 * Reports to the MoEngage SDK whether the app is running after a fresh install or after an update,
 * and records what it has sent in the private SharedPreferences file "marcus".
 * trackInstallOrUpdate is the entry point. It reads the IS_INSTALL_TRACKED flag and then calls
 * isFirstInstall and isInstallFromUpdate, which both compare the package's firstInstallTime and
 * lastUpdateTime from PackageManager. Each update branch saves lastUpdateTime as LAST_UPDATE_TIME,
 * so later launches do not send the same update again.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.model.AppStatus

class MoEngageInstallOrUpdate(val context: Context) {
    /**
     * To track install and Update separately
     */
    fun trackInstallOrUpdate() {
        val prefs = context.getSharedPreferences("marcus", Context.MODE_PRIVATE)
        // While the flag is unset, a fresh install is checked before an update. If neither check
        // passes, nothing is sent and the flag stays false.
        if (!prefs.getBoolean("IS_INSTALL_TRACKED", false)) {
            if (isFirstInstall()) {
                //this is fresh install case
                MoEHelper.getInstance(context).setAppStatus(AppStatus.INSTALL)
                prefs.edit().putBoolean("IS_INSTALL_TRACKED", true).apply()
                Log.e("APPMOEN", "IS_INSTALL_TRACKED")
            } else if (isInstallFromUpdate()) {
                //track update event
                MoEHelper.getInstance(context).setAppStatus(AppStatus.UPDATE)
                val updateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
                prefs.edit().putLong("LAST_UPDATE_TIME", updateTime).apply()
                prefs.edit().putBoolean("IS_INSTALL_TRACKED", true).apply()
                Log.e("APPMOEN", "IS_UPDATE_TRACKED")
            }
        } else if (isInstallFromUpdate()) {
            MoEHelper.getInstance(context).setAppStatus(AppStatus.UPDATE)
            // Saving this time makes isInstallFromUpdate return false on later calls until the
            // package's lastUpdateTime changes again.
            val updateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            prefs.edit().putLong("LAST_UPDATE_TIME", updateTime).apply()
            prefs.edit().putBoolean("IS_INSTALL_TRACKED", true).apply()
            Log.e("APPMOEN", "IS_UPDATE_TRACKED2")
        }

    }

    private fun isFirstInstall(): Boolean {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime ==
                    context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }

    }

    private fun isInstallFromUpdate(): Boolean {
        val prefs = context.getSharedPreferences("marcus", Context.MODE_PRIVATE)
        try {
            val installTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            val updateTime = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
            val saveUpdatedTime = prefs.getLong("LAST_UPDATE_TIME", 0)
            // Example: install 1000, update 5000 and nothing saved yet (0) gives true. Once 5000
            // is saved it gives false. Equal install and update times always give false.
            return !(installTime == updateTime || saveUpdatedTime == updateTime);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }

    }
}

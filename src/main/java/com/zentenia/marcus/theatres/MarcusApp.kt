/*
 * Sets up the application process. On creation it stores a device name in preferences, then sets
 * up StrictMode, the Facebook SDK, Zoho SalesIQ, Firebase and MoEngage in that order. After that
 * it reports install or update status and attaches push and geofence callbacks. Push setup and
 * geofence registration both read bf.q_2.c after the MoEngage block has run, and each skips its
 * registration when that value is null. The companion's appContext is set during construction, so
 * it exists before onCreate starts.
 */
package com.zentenia.marcus.theatres

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.salesiqembed.ZohoSalesIQ
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import push.listener.CustomPushListener
import app.system.AppEnvironment
import java.util.Hashtable

class MarcusApp : MultiDexApplication() {

    /**
     * This runs at construction, before onCreate. Reading appContext before any instance exists
     * throws UninitializedPropertyAccessException.
     */
    init {
        appContext = this
    }

    private val TAG = "MarcusApp"

    override fun onCreate() {
        super.onCreate()
        Stetho.initializeWithDefaults(this)
        val device = Build.DEVICE
        val model = Build.MODEL
        var phoneModel = model
        // Capitalise the first letter of each word of the model name
        if (!TextUtils.isEmpty(model)) {
            val advanceModelName = StringBuilder()
            val string_tokens = model.toCharArray()
            var next_cap = true
            // A letter clears next_cap and only whitespace sets it again, so digits pass through
            // without using it: "pixel 7a" becomes "Pixel 7A".
            for (c in string_tokens) {
                if (next_cap && Character.isLetter(c)) {
                    advanceModelName.append(Character.toUpperCase(c))
                    next_cap = false
                    continue
                }
                if (Character.isWhitespace(c)) {
                    next_cap = true
                }
                advanceModelName.append(c)
            }
            phoneModel = advanceModelName.toString()
        }
        // The saved name is this concatenation, not the capitalised model alone.
        phoneModel = device + model + phoneModel
        // With device "oriole" and model "pixel 6", the stored devicename is "oriolepixel 6Pixel
        // 6". It is rewritten on every process start.
        PrefsHelper.saveString(this@MarcusApp, "devicename", phoneModel)

        // A VmPolicy built without any detect calls enables no checks, and setVmPolicy replaces
        // whichever VM policy was active.
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)



        // The application id and auto-init flag are set before sdkInitialize, so initialisation
        // sees both.
        FacebookSdk.setApplicationId("FACEBOOK_KEY_PLACEHOLDER")
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.sdkInitialize(this, null)

        // Both values are reset to empty at each process start, whatever they were declared with.
        AppConstants.launchValue = ""
        AppConstants.launchExtraValue = ""

        ZohoSalesIQ.init(
            this@MarcusApp,
            "ZOHO_APP_KEY_PLACEHOLDER",
            "ZOHO_ACCESS_KEY_PLACEHOLDER"
        )

        val itemCache = bl.a_2()
        val cache = Hashtable<Int, String>()
        // The Hashtable is assigned before its entry is added. Because itemCache.a refers to that
        // same object, the font path under key 1 is present when itemCache is passed to init
        // below.
        itemCache.a = cache
        cache[1] = "fonts/montserrat_bold.ttf"

        ZohoSalesIQ.init(
            this@MarcusApp,
            "ZOHO_APP_KEY_PLACEHOLDER",
            "ZOHO_ACCESS_KEY_PLACEHOLDER",
            itemCache,
            object : InitListener {
                // On failure only diagnostics are logged, and no launcher properties are set.
                override fun onInitError(errorCode: Int, errorMessage: String) {
                    Log.d("zoho", "initViews()2 called " + ZohoLiveChat.isSDKEnabled())
                    Log.d("zoho", "initViews()2 called " + ZohoSalesIQ.isLiveChatAvailable())
                    Log.d("zoho", "initViews()2 called " + errorMessage)
                }

                override fun onInitSuccess() {
                    Log.d("zoho", "initViews()1 called " + ZohoLiveChat.isSDKEnabled())
                    Log.d("zoho", "initViews()1 called " + ZohoSalesIQ.isLiveChatAvailable())

                    val launcherMode = bl.b_2(2)
                    // Sizes come from the whole-device display metrics minus fixed margins. A
                    // 1080x2400 display gives width 1030 and height 2050.
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels - 350
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 50
                    launcherMode.c = screenWidth
                    fl.b_2.v(screenWidth)
                    fl.b_2.w(screenHeight)
                    ZohoSalesIQ.setLauncherProperties(launcherMode)
                }
            }
        )

        FirebaseApp.initializeApp(applicationContext)




        // MoEngage configuration and initialisation
        val moEngageInstance = r9.g_2(this, "MOENGAGE_APP_ID_PLACEHOLDER")
        (moEngageInstance.z as xf.d_2).d.b = ze.e0_2(R.mipmap.app_icon, R.mipmap.app_icon)
        (moEngageInstance.z as xf.d_2).d.c = ze.i_2(false)
        (moEngageInstance.z as xf.d_2).e = ze.p_2(5, false)

        val moEngage = MoEngage.a
        // The lock on moEngage.y is held for the whole initialisation, including queuing tasks and
        // running LifecycleInitializer.
        synchronized(moEngage.y) {
            val context = (moEngageInstance.x as Application).applicationContext
            u3.j_2.f = lh.c_2.z(context)
            // check throws IllegalStateException when y is empty or whitespace. The exception
            // leaves onCreate before any later setup runs.
            check(!(moEngageInstance.y as String).isBlank()) {
                "Workspace-Id is empty, MoEngage SDK cannot be initialised."
            }
            val isDebug = lh.c_2.H((moEngageInstance.z as xf.d_2).n.a)
            val initConfig = moEngageInstance.z as xf.d_2
            var appId = moEngageInstance.y as String
            if (appId.isBlank()) {
                throw IllegalStateException("App-id cannot be blank.")
            }
            // With id "abc" and debug on, initConfig.a becomes "abc_DEBUG", while cg.s_2 above
            // still received the unsuffixed "abc".
            if (isDebug) {
                appId += "_DEBUG"
            }
            initConfig.a = appId
            val sdkInstance = cg.e0_2(
                cg.s_2(moEngageInstance.y as String, isDebug),
                moEngageInstance.z as xf.d_2,
                tg.c_2.a()
            )
            // When bf.q_2.a returns false, only kj.z_2.B is called: no tasks are queued and
            // LifecycleInitializer does not run.
            if (!bf.q_2.a(sdkInstance)) {
                kj.z_2.B(0, null, null, xf.f_2(moEngage, sdkInstance, 0), 7)
            } else {
                sdkInstance.instance.taskHandler.execute(
                    jobs.JobInfo2("INITIALISATION", true, p2.t_2(sdkInstance, moEngage, context, null, 6))
                )
                sdkInstance.instance.taskHandler.executeRunnable(za.f_2(9, sdkInstance, moEngageInstance))
                app.sdk.LifecycleInitializer.initialize(moEngageInstance.x as Application)
                // A Throwable from any of these three calls is passed with level 1 to bg.f_2.a
                // instead of leaving onCreate.
                try {
                    bg.f_2.a(sdkInstance.d, 3, null, null, xf.g_2(moEngage, 0), 6)
                    bg.f_2.a(sdkInstance.d, 3, null, null, xf.f_2(moEngage, sdkInstance, 1), 6)
                    bg.f_2.a(sdkInstance.d, 3, null, null, xf.g_2(moEngage, 1), 6)
                } catch (e: Throwable) {
                    bg.f_2.a(sdkInstance.d, 1, e, null, xf.g_2(moEngage, 2), 4)
                }
            }
        }

        tracking()
        setupPushCallbacks()

        val listener = object : geofence3.GeofenceListener {
            override fun geofenceHit(geofenceData: geofence2.GeofenceData): Boolean {
                Log.d(
                    "MoEngage",
                    "locationPermission() called " + geofenceData + "  lat " + geofenceData + " lng " +
                        geofenceData.intent.extras
                )
                // Each hit is only logged, and false is returned for every geofence.
                return false
            }
        }
        // bd.t_2.A() runs before bf.q_2.c is read. When that value is null, the listener is never
        // added.
        bd.t_2.A()
        val geofenceInstance = bf.q_2.c
        if (geofenceInstance != null) {
            vh.e_2.a(geofenceInstance).a.add(listener)
        }

    }

    // Reports a fresh install or an app update to MoEngage
    private fun tracking(){

        val tracking = AppEnvironment(applicationContext, 7)
        val prefs = tracking.context.getSharedPreferences("marcus", Context.MODE_PRIVATE)

        when {
            // This branch runs until IS_INSTALL_TRACKED is stored. If neither the install test nor
            // hasAppBeenUpdated succeeds, nothing is saved and the same branch runs again on the
            // next launch.
            !prefs.getBoolean("IS_INSTALL_TRACKED", false) -> {
                try {
                    val packageInfo: PackageInfo = tracking.context.packageManager.getPackageInfo(tracking.context.packageName, 0)
                    // Equal first-install and last-update times mean the package was never
                    // updated, so an install is reported and the return skips the update check.
                    if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                        MoEAnalyticsHelper.setAppStatus(tracking.context, AppStatus.INSTALL)
                        prefs.edit().putBoolean("IS_INSTALL_TRACKED", true).apply()
                        Log.e("APPMOEN", "IS_INSTALL_TRACKED")
                        return
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // This is reached when the times differ or the package lookup failed. An update
                // also sets IS_INSTALL_TRACKED, so later launches go to the second branch.
                if (tracking.hasAppBeenUpdated()) {
                    val id = AppStatus.UPDATE
                    MoEAnalyticsHelper.setAppStatus(tracking.context, id)
                    val packageInfo: PackageInfo = tracking.context.packageManager.getPackageInfo(tracking.context.packageName, 0)
                    val updateIdentifier = packageInfo.lastUpdateTime
                    prefs.edit().putLong("LAST_UPDATE_TIME", updateIdentifier).apply()
                    prefs.edit().putBoolean("IS_INSTALL_TRACKED",true).apply()
                    Log.e("APPMOEN", "IS_UPDATE_TRACKED")
                }

            }
            // Once the install flag is set, each launch where hasAppBeenUpdated reports true sends
            // UPDATE again and stores the current lastUpdateTime.
            tracking.hasAppBeenUpdated() -> {
                val id = AppStatus.UPDATE
                MoEAnalyticsHelper.setAppStatus(tracking.context, id)
                val packageInfo: PackageInfo = tracking.context.packageManager.getPackageInfo(tracking.context.packageName, 0)
                val updateIdentifier = packageInfo.lastUpdateTime
                prefs.edit().putLong("LAST_UPDATE_TIME", updateIdentifier).apply()
                prefs.edit().putBoolean("IS_INSTALL_TRACKED", true).apply()
                Log.e("APPMOEN", "IS_UPDATE_TRACKED2")
                return
            }
            else -> {
            }

    }
    }

    private fun setupPushCallbacks() {
        // p is read first without a lock and again under the class lock. A new jj.b_2 is created
        // and stored only if p is still null.
        val appHelper = jj.b_2.p ?: synchronized(jj.b_2::class.java) {
            val helper = jj.b_2.p ?: jj.b_2()
            jj.b_2.p = helper
            helper
        }
        val payload = CustomPushListener()
        val instance = bf.q_2.c
        // Without an instance, the CustomPushListener is never attached: kj.z_2.B receives
        // jj.a_2(appHelper, 2) and the method returns.
        if (instance == null) {
            kj.z_2.B(0, null, null, jj.a_2(appHelper, 2), 7)
             return
        }
        kj.x_2.a(instance)
            .a = payload
    }

    companion object {
        /**
         * The init block sets this, so it holds the Application instance itself rather than the
         * result of applicationContext.
         */
        lateinit var appContext: Context
    }
}

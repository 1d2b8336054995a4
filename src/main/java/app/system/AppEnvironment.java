/*
 * Wraps a Context and uses it to serve several callback interfaces and helper queries. The a()
 * method reads hermetic flag overrides from a text file, but only on eng or userdebug builds
 * signed with dev-keys or test-keys. load starts emoji metadata loading on a background executor.
 * onResponse parses plan JSON into the shared AppConstants.benefits list. The remaining methods
 * answer package, screen, action bar, instant-app, update and crash-API questions. Most methods
 * read the context field, so an instance built by the no-argument constructor or getInstance needs
 * context assigned before those calls.
 */
package app.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.util.Log;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.n_2;

import com.bumptech.glide.R;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.w3_2;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.CrashUtils;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.dynamite.DynamiteModule;

import kotlin.collections.CollectionsKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppEnvironment implements EmojiCompat.MetadataRepoLoader, p3_2, Callback {
    public Context context;
    /**
     * Created lazily by getInstance with a null context; whoever uses it must set context first.
     */
    public static AppEnvironment ourInstance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized AppEnvironment getInstance() {
        if (ourInstance == null) {
            ourInstance = new AppEnvironment();
        }
        return ourInstance;
    }

    public AppEnvironment() {
    }

    public AppEnvironment(Context context) {
        this.context = context;
    }

    public AppEnvironment(Context context, int kind) {
        // kind 7 keeps the given context, every other kind keeps its application context
        if (kind != 7) {
            this.context = context.getApplicationContext();
            return;
        }
        this.context = context;
    }

    /**
     * result starts as m3_2.p and is replaced by an o3_2 wrapping the parsed overrides only on a
     * debug build where fileOption.a() is true.
     */
    @Override
    public Object a() {
        Context context = this.context;
        Object unused = k3_2.f;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        n3_2 result = m3_2.p;
        if ((buildType.equals("eng") || buildType.equals("userdebug")) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
            // On API 24 and up the file is read from device-protected storage, so it stays
            // reachable before the user unlocks the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            // The thread policy saved here is the one in force before disk reads and writes were
            // allowed; the finally block restores it on every exit, including exceptions.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                File overridesFile;
                try {
                    overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e3) {
                    Log.e("HermeticFileOverrides", "no data dir", e3);
                    overridesFile = null;
                }
                n3_2 fileOption = overridesFile != null && overridesFile.exists() ? new o3_2(overridesFile) : result;
                if (fileOption.a()) {
                    File file = (File) fileOption.b();
                    f3_2 overrides;
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                        try {
                            HashMap hashMap = new HashMap();
                            HashMap hashMap2 = new HashMap();
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                // Each line holds group, key and value separated by spaces, split
                                // into at most three parts, so the value may itself contain
                                // spaces. For example "ns flag%20a hi%20there" gives group "ns",
                                // key "flag a", value "hi there". Lines with fewer than three
                                // fields are logged as invalid and skipped.
                                String[] split = readLine.split(" ", 3);
                                if (split.length == 3) {
                                    String group = new String(split[0]);
                                    String key = Uri.decode(new String(split[1]));
                                    // Decoded values are cached by their raw text so repeated
                                    // values share one String; a decoded value of 1024 or more
                                    // characters is cached only when decoding returned the very
                                    // same object.
                                    String value = (String) hashMap2.get(split[2]);
                                    if (value == null) {
                                        String rawValue = new String(split[2]);
                                        value = Uri.decode(rawValue);
                                        if (value.length() < 1024 || value == rawValue) {
                                            hashMap2.put(rawValue, value);
                                        }
                                    }
                                    // A later line with the same group and key overwrites the
                                    // earlier value.
                                    if (!hashMap.containsKey(group)) {
                                        hashMap.put(group, new HashMap());
                                    }
                                    ((Map) hashMap.get(group)).put(key, value);
                                } else {
                                    String valueOf = String.valueOf(readLine);
                                    Log.e("HermeticFileOverrides", valueOf.length() != 0 ? "Invalid: ".concat(valueOf) : new String("Invalid: "));
                                }
                            }
                            String valueOf2 = String.valueOf(file);
                            StringBuilder sb = new StringBuilder(valueOf2.length() + 7);
                            sb.append("Parsed ");
                            sb.append(valueOf2);
                            Log.i("HermeticFileOverrides", sb.toString());
                            overrides = new f3_2(hashMap);
                        } catch (Throwable error) {
                            try {
                                bufferedReader.close();
                            } catch (Throwable closeError) {
                                w3_2.a.g(error, closeError);
                            }
                            throw error;
                        }
                        bufferedReader.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    result = new o3_2(overrides);
                }
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
        return result;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback initCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // With no core threads and an unbounded queue, a single worker thread runs submitted tasks
        // one at a time. That thread exits after 15 idle seconds, so nothing lingers once loading
        // is done.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0 /* core pool size */, 1 /* max concurrency */,
                15 /* idle time */, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The n_2 task receives this loader, the callback and the executor itself.
        executor.execute(new n_2(this, initCallback, executor, 0));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("failure", "");
    }

    /**
     * The body must be a JSON array of plan objects, each with "planID" and a "benefits" array.
     * The list is cleared first, then filled with the benefits of the plan whose planID matches
     * the stored plan id; duplicate string entries are skipped. For example, with stored id "p2",
     * the input [{"planID":"p1","benefits":["a"]},{"planID":"p2","benefits":["b","b","c"]}] leaves
     * ["b","c"].
     */
    @Override
    public void onResponse(Call call, Response response) {
        assert response.body() != null;
        try {
            String body = response.body().string();
            AppConstants.benefits.clear();
            JSONArray plansArray = new JSONArray(body);
            for (int i = 0; i < plansArray.length(); i++) {
                JSONObject plansObj = plansArray.getJSONObject(i);
                for (int a = 0; a < plansObj.getJSONArray("benefits").length(); a++) {
                    if (Objects.equals(PrefsHelper.getString(context, AppConstants.planIdKey), plansObj.getString("planID"))) {
                        //now adding all benefits of the stored plan to a global list
                        if (!CollectionsKt.contains(AppConstants.benefits, plansObj.getJSONArray("benefits").get(a))) {
                            AppConstants.benefits.add(plansObj.getJSONArray("benefits").get(a).toString());
                        }

                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including a JSON parse error, is rethrown unchanged without being
            // declared. In that case the list may hold only part of the benefits, since it was
            // already cleared.
            throw rethrow(t);
        }
    }

    /**
     * Passes i as the PackageManager flags and throws NameNotFoundException when the named package
     * is not installed.
     */
    public ApplicationInfo loadApplicationInfo(int i, String appPackagerName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(appPackagerName, i);
    }

    /**
     * Returns the directory under the app's files dir, creating it when missing; null is returned
     * only when it is absent and mkdirs fails.
     */
    public File getCrashlyticsDir() {
        File file = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!file.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            return null;
        }
        return file;
    }

    /**
     * Any screen with smallest width or width above 600dp is class 5. Otherwise narrower screens
     * fall to 3 or 2: 411x731dp gives 3, 320x568dp gives 2. A width of 500dp or more gives 4, and
     * so does 490x800dp, since it is wider than 480 and taller than 640.
     */
    public int getScreenSizeClass() {
        Configuration configuration = context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        int smallestWidth = configuration.smallestScreenWidthDp;
        if (smallestWidth <= 600 && width <= 600) {
            if (width > 960 && height > 720) {
                return 5;
            }
            if (width > 720 && height > 960) {
                return 5;
            }
            if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
                if (width >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    public PackageInfo loadPackageInfo(int i, String appPackagerName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(appPackagerName, i);
    }

    public int getActionBarHeight() {
        int actionBarHeight;
        // Index 13 of the ActionBar styleable is read as a layout dimension, defaulting to 0 when
        // unset.
        TypedArray a = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        actionBarHeight = a.getLayoutDimension(13, 0);
        Resources r = context.getResources();
        // When tabs are not embedded, the height is capped at the stacked action bar maximum.
        if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            actionBarHeight = Math.min(actionBarHeight, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after its value has been read; it must not be used
        // afterwards.
        a.recycle();
        return actionBarHeight;
    }

    public boolean isCallerInstantApp() {
        // A call from this app's own uid is answered by InstantApps.isInstantApp without looking up a package.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        // Before Android O, calls from any other uid are reported as not coming from an instant
        // app.
        if (!PlatformVersion.isAtLeastO()) {
            return false;
        }
        String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid gives null for an unknown uid, which is treated as not instant.
        if (packageName != null) {
            return context.getPackageManager().isInstantApp(packageName);
        }
        return false;
    }

    /**
     * Reports an update when the install and last-update times differ and the last-update time
     * differs from the LAST_UPDATE_TIME stored in private preferences, defaulting to 0. With
     * install 1000 and update 5000, a stored 0 gives true and a stored 5000 gives false. This
     * method never writes that value, so it keeps returning true until something else stores the
     * current update time.
     */
    public boolean hasAppBeenUpdated() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("marcus", Context.MODE_PRIVATE);
        try {
            long firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            long lastVersionCode = prefs.getLong("LAST_UPDATE_TIME", 0);

            if (firstInstallTime != lastUpdateTime && lastVersionCode != lastUpdateTime) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the error is printed and false is returned.
            e.printStackTrace();
        }

        return false;
    }

    public final LoyaltyAdapter getFirebaseCrashApi() throws ApiException {
        try {
            // Loads the crash module, preferring the remote copy, and instantiates its
            // implementation class as a binder; a null binder yields null.
            IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE,
                    "com.google.android.gms.crash").instantiate("com.google.firebase.crash.internal.api.FirebaseCrashApiImpl");

            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.google.firebase.crash.internal.IFirebaseCrashApi");

            // A local binder whose interface is already a LoyaltyAdapter is returned as is; any
            // other binder gets wrapped in a new LoyaltyAdapter.
            if (iInterface instanceof LoyaltyAdapter) {
                return (LoyaltyAdapter) iInterface;
            }

            return new LoyaltyAdapter(binder);
        } catch (DynamiteModule.LoadingException e) {
            // The failure is reported through CrashUtils.addDynamiteErrorToDropBox before being wrapped in the checked
            // ApiException.
            CrashUtils.addDynamiteErrorToDropBox(context, e);
            throw new ApiException(e);
        }
    }

    /** Throws the given throwable unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable passes through. The RuntimeException return
        // type lets callers write "throw rethrow(t)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}

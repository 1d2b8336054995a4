/*
 * Creates app components named in a metadata Bundle and caches each result, so each one is built
 * at most once. getInstance returns one shared object made under double-checked locking.
 * discoverComponents keeps bundle keys whose value equals the androidx_startup string and whose
 * class implements Initializer, then initializes each of them. doInitComponent builds an
 * initializer through its no-argument constructor, first initializes any dependency not yet
 * cached, then calls create and stores the result in instances. A set passed down the recursion
 * holds the classes still being built, and that is how cycles are found.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;

import app.core2.TraceSections;

import com.zentenia.marcus.theatres.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully constructed
     * object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet discoveredClasses;
    public final HashMap instances;

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept; the context passed in is not retained.
        appContext = context.getApplicationContext();
        discoveredClasses = new HashSet();
        instances = new HashMap();
    }

    public final void discoverComponents(Bundle bundle) {
        String string = appContext.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    String string2 = bundle.getString(key, null);
                    // A key with no string value gives null here, which equals rejects, so that
                    // key is skipped.
                    if (string.equals(string2)) {
                        Class cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            discoveredClasses.add(cls);
                        }
                    }
                }
                // One in-progress set serves the whole pass and starts empty.
                HashSet hashSet = new HashSet();
                Iterator it = discoveredClasses.iterator();
                while (it.hasNext()) {
                    initComponent((Class) it.next(), hashSet);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new y_2(e);
        }
    }

    public final Object initComponent(Class cls, HashSet hashSet) {
        try {
            if (TraceSections.isEnabled()) {
                Trace.beginSection(TraceSections.sectionName(cls.getSimpleName()));
            }
            return doInitComponent(cls, hashSet);
        } finally {
            // The section is closed on every path, also when tracing was off.
            Trace.endSection();
        }
    }

    private synchronized Object doInitComponent(Class cls, HashSet hashSet) {
        Object obj;
        // A class still in the set is being built higher up this call chain. If A lists B and B
        // lists A, A is added, then B is added, and B's dependency A throws here.
        if (hashSet.contains(cls)) {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
        }
        if (!instances.containsKey(cls)) {
            hashSet.add(cls);
            // Every failure in this block is rethrown wrapped in y_2, including a cycle found in a
            // dependency and an exception from create.
            try {
                Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class cls2 = (Class) it.next();
                        if (!instances.containsKey(cls2)) {
                            // doInitComponent is synchronized on this object and Java locks are
                            // reentrant, so this recursive call on the same thread does not block.
                            initComponent(cls2, hashSet);
                        }
                    }
                }
                obj = initializer.create(appContext);
                hashSet.remove(cls);
                instances.put(cls, obj);
            } catch (Throwable th) {
                throw new y_2(th);
            }
        } else {
            obj = instances.get(cls);
        }
        return obj;
    }
}

/*
 * Defines an abstract encoder whose element-level writes always call beginElement with the
 * descriptor and index before handing the value to the matching primitive or serializer method
 * that subclasses implement. A companion object holds static helpers that share little beyond the
 * object itself. They cover lazy loading and caching of a maps creator binder through a
 * dynamically loaded module context, listing and formatting time zones, and percentage-based
 * layout sizing. They also include theme-aware resource lookups, Gson getters that fall back
 * instead of throwing, and a per-mode character cost heuristic. createMapsCreator depends on
 * getMapsModuleContext, and both keep their results in the static fields appContext and
 * mapsCreator, which later calls return without repeating the work.
 */
package serial

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.TintTypedArray

import bf.q_2

import app.config.model.e0_2
import app.config.model.h0_2

import com.zoho.livechat.android.utils.LiveChatUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import app.push.z_2

import app.payload.a0_2
import app.payload.u_2
import app.payload.w_2

import app.work.task.n0_2

import vq.u0_2

import app.serialization.json.y_2

import xq.s_2

/**
 * Subclasses supply the primitive writers (k, o, i, f, m, j, p, r, g), the serializer hook e, n
 * and beginElement; the open element methods here only sequence beginElement before the value
 * write, so overriding one must keep that order.
 */
abstract class BaseEncoder : uq.d_2, uq.b_2 {
    abstract val storage: n4.a_2

    abstract override fun k(value: Int)
    abstract override fun o(value: Long)
    abstract override fun i(value: Byte)
    abstract override fun f(value: Double)
    abstract override fun m(value: Float)
    abstract override fun j(value: Boolean)
    abstract override fun p(value: Char)
    abstract override fun r(value: String)
    abstract override fun g(value: Short)
    abstract override fun <T> e(serializer: sq.b_2<T>, value: T)
    abstract override fun n(descriptor: tq.f_2): uq.d_2

    open fun encodeBooleanElement(descriptor: tq.f_2, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        j(value)
    }

    /**
     * The returned encoder comes from n applied to the element's own descriptor,
     * descriptor.i(index), so the caller writes the inline value through it after beginElement has
     * run for this index.
     */
    open fun encodeInlineElement(descriptor: u0_2, index: Int): uq.d_2 {
        beginElement(descriptor, index)
        return n(descriptor.i(index))
    }

    open fun encodeIntElement(index: Int, value: Int, descriptor: tq.f_2) {
        beginElement(descriptor, index)
        k(value)
    }

    open fun encodeLongElement(descriptor: tq.f_2, index: Int, value: Long) {
        beginElement(descriptor, index)
        o(value)
    }

    open fun <T> encodeSerializableElement(descriptor: tq.f_2, index: Int, serializer: sq.b_2<T>, value: T) {
        beginElement(descriptor, index)
        e(serializer, value)
    }

    open fun encodeStringElement(descriptor: tq.f_2, index: Int, value: String) {
        beginElement(descriptor, index)
        r(value)
    }

    abstract fun encodeValueAt(storage: n4.a_2, value: Int)
    abstract fun beginElement(descriptor: tq.f_2, index: Int)
    abstract fun encodeItem(encoder: m6.f_2, callbackItem: s1.g_2)
    abstract fun encodeError(error: Throwable)
    abstract fun encodeResult(results: na.s_2)
    abstract fun finish()

    /**
     * When serializer.e().g() is true the value, null or not, goes straight to e with the
     * serializer cast to a nullable type; otherwise a null value is routed to d() and a non-null
     * one to e.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> h(descriptor: tq.f_2, index: Int, serializer: sq.b_2<T>, value: T?) {
        beginElement(descriptor, index)
        if (serializer.e().g()) e(serializer as sq.b_2<T?>, value)
        else if (value == null) d() else e(serializer, value)
    }

    abstract fun createEncoder(viewHolder: ln.c_2): m6.f_2

    companion object {
        /**
         * Holds the context returned by getMapsModuleContext; a null result is not remembered as a
         * value, so the next call tries the lookup again.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Set by createMapsCreator before the initialising remote call, so once non-null every
         * later createMapsCreator call returns it early, even if that initial call failed.
         */
        @JvmField
        var mapsCreator: e7.e_2? = null

        @JvmField
        var cachedStrings: Array<String?>? = null

        /**
         * Builds the creator in a fixed order: availability check, module context, class load and
         * instantiation, binder wrapping, caching, then one initialising transaction carrying the
         * module resources.
         */
        @JvmStatic
        @Throws(z5.g_2::class)
        fun createMapsCreator(context: Context): e7.e_2? {
            q5.e0_2.l(context)
            Log.d("m", "preferredRenderer: ${null}")
            val creator: e7.e_2? = mapsCreator
            // The cached creator is returned before the availability check, so only the first
            // successful call pays for the check and the class loading.
            if (creator != null) return creator
            val gmsVersion = z5.i_2.e
            val availabilityStatus = z5.j_2.b(13400000, context)
            // A non-zero status from z5.j_2.b is thrown inside z5.g_2 and nothing is cached, so a
            // later call repeats the whole check.
            if (availabilityStatus != 0) throw z5.g_2(availabilityStatus)
            Log.i("m", "Making Creator dynamically")
            // A null module context makes the !! throw NullPointerException here, before any class
            // loading starts.
            val contextLoader = getMapsModuleContext(context)!!.classLoader
            // The class is loaded by name through the module's class loader and built with its
            // no-argument constructor; missing class, failed instantiation and inaccessible
            // constructor each become an IllegalStateException naming the class.
            val remote = try {
                q5.e0_2.l(contextLoader)
                val cls = contextLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
                try {
                    cls.newInstance()
                } catch (instantiationException: InstantiationException) {
                    throw IllegalStateException("Unable to instantiate the dynamic class " + cls.name)
                } catch (illegalAccessException: IllegalAccessException) {
                    throw IllegalStateException("Unable to call the default constructor of " + cls.name)
                }
            } catch (classNotFoundException: ClassNotFoundException) {
                throw IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl")
            }
            val binder = remote as IBinder?
            val newCreator: e7.e_2? = if (binder == null) null else {
                // If the binder lives in this process, queryLocalInterface returns an object that
                // is used directly when it is an e7.e_2; otherwise the binder is wrapped in a new
                // e7.e_2 proxy with the interface descriptor.
                val iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
                if (iface is e7.e_2) iface else e7.e_2(binder, "com.google.android.gms.maps.internal.ICreator", 5)
            }
            mapsCreator = newCreator
            try {
                val mapsModuleContext = getMapsModuleContext(context)!!
                val wrappedResources = l6.b_2(mapsModuleContext.resources)
                // The parcel from W() receives the wrapped module resources and an int, then is
                // sent through Z with code 6; a RemoteException is rethrown wrapped in
                // androidx.fragment.app.y_2.
                val parcel = newCreator!!.W()
                z6.b_2.b(parcel, wrappedResources)
                parcel.writeInt(12451000)
                newCreator.Z(parcel, 6)
            } catch (remoteException: RemoteException) {
                throw androidx.fragment.app.y_2(remoteException)
            }
            return mapsCreator
        }

        /**
         * Resolves the module context once and caches it in appContext; later calls return the
         * cached value without touching the loader.
         */
        @JvmStatic
        fun getMapsModuleContext(context: Context): Context? {
            val cached = appContext
            if (cached == null) {
                context.applicationContext
                val context2: Context? = try {
                    m6.d_2.c(context, m6.d_2.b, "com.google.android.gms.maps_dynamite").a
                } catch (e: Exception) {
                    if ("com.google.android.gms.maps_dynamite" != "com.google.android.gms.maps_dynamite") {
                        try {
                            Log.d("m", "Attempting to load maps_dynamite again.")
                            m6.d_2.c(context, m6.d_2.b, "com.google.android.gms.maps_dynamite").a
                        } catch (e3: Exception) {
                            Log.e("m", "Failed to load maps module, use pre-Chimera", e3)
                            val gmsVersion = z5.i_2.e
                            try {
                                context.createPackageContext("com.google.android.gms", 3)
                            } catch (e4: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    } else {
                        // Falls back to the services package context created with flags 3, which
                        // is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY, so its class loader
                        // can load that package's code; an absent package yields null.
                        Log.e("m", "Failed to load maps module, use pre-Chimera", e)
                        val gmsVersion = z5.i_2.e
                        try {
                            context.createPackageContext("com.google.android.gms", 3)
                        } catch (e2: PackageManager.NameNotFoundException) {
                            null
                        }
                    }
                }
                appContext = context2
                return context2
            }
            return cached
        }

        /**
         * Keeps only ids with a slash and shows the part after the last slash with underscores as
         * spaces, e.g. "America/Argentina/Buenos_Aires" becomes "Buenos Aires". The query is
         * compared as given against lowercased name and GMT text, so a query with capitals never
         * matches, while a null query keeps every such id.
         */
        @JvmStatic
        fun getTimeZones(query: String?): ArrayList<HashMap<String, Any?>> {
            val locale = Locale.getDefault()
            val date = Date()
            val availableIDs = TimeZone.getAvailableIDs()
            val zones = ArrayList<HashMap<String, Any?>>()
            for (id in availableIDs) {
                val timeZone = TimeZone.getTimeZone(id)
                if (id.matches(Regex(".*/.*"))) {
                    val name = id.replace(Regex(".*/"), "").replace("_", " ")
                    val gmt = formatTimeZoneName(locale, timeZone, date)
                    // The offset is measured at the current instant, so zones with daylight saving
                    // report their present offset in milliseconds, not their standard one.
                    if (query == null || name.lowercase(Locale.getDefault()).contains(query) || gmt.lowercase(Locale.getDefault()).contains(query)) zones.add(timeZoneEntry(timeZone, gmt, name, timeZone.getOffset(date.time)))
                }
            }
            if (zones.size > 0) {
                // Sorting is skipped for an empty list and otherwise done by the do_.h0_2
                // comparator with its p set to "offset", the key used in timeZoneEntry.
                val comparator = do_.h0_2()
                comparator.p = "offset"
                Collections.sort(zones, comparator)
            }
            return zones
        }

        /**
         * The "ZZZZ" pattern yields the localized GMT form such as "GMT+05:30", which is then
         * wrapped by BidiFormatter so its sign and digits keep their order inside right-to-left
         * text.
         */
        @JvmStatic
        fun formatTimeZoneName(locale: Locale, timezone: TimeZone, currentTime: Date): String {
            val dateFormat: DateFormat = SimpleDateFormat("ZZZZ", locale)
            dateFormat.timeZone = timezone
            val format = dateFormat.format(currentTime)
            val instance = BidiFormatter.getInstance()
            // getLayoutDirectionFromLocale returns 1 for right-to-left locales
            // (View.LAYOUT_DIRECTION_RTL), which selects the RTL heuristic.
            val textDirectionHeuristic = if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
            return instance.unicodeWrap(format, textDirectionHeuristic)
        }

        /**
         * Builds one map per zone; "offset" is the millisecond offset passed in, and "tz_name" is
         * the zone's display name in the default locale.
         */
        @JvmStatic
        fun timeZoneEntry(zoneId: TimeZone, gmt: String, location: String, offset: Int): HashMap<String, Any?> {
            val entry = HashMap<String, Any?>()
            entry["id"] = zoneId.id
            entry["name"] = location
            entry["gmt"] = gmt
            entry["offset"] = offset
            entry["tz_name"] = zoneId.displayName
            return entry
        }

        /**
         * Locale.ROOT lowercases the same way on every device, avoiding locale rules such as the
         * Turkish dotless i.
         */
        @JvmStatic
        fun lowerCaseUnless(value: String, upperCase: Boolean): String {
            return if (!upperCase) value.lowercase(Locale.ROOT) else value
        }

        // Rounds the costs up into roundedCosts, flags every entry equal to the minimum and returns that minimum.
        @JvmStatic
        fun minimumCostIndex(costs: FloatArray, roundedCosts: IntArray, minFlags: ByteArray): Int {
            // Reads only the first six entries of each array, so all three arrays need at least
            // six slots. Flags are cleared whenever a lower value appears, so they end up marking
            // exactly the entries tied at the minimum. The returned number is that minimum value,
            // not a position. Example: costs {0.0,1.0,1.0,1.0,1.0,1.25} round to {0,1,1,1,1,2},
            // flags {1,0,0,0,0,0}, returns 0.
            var min = Int.MAX_VALUE
            Arrays.fill(minFlags, 0.toByte())
            for (i in 0..5) {
                roundedCosts[i] = Math.ceil(costs[i].toDouble()).toInt()
                if (min > roundedCosts[i]) {
                    Arrays.fill(minFlags, 0.toByte())
                    min = roundedCosts[i]
                }
                if (min == roundedCosts[i]) {
                    minFlags[i] = (minFlags[i] + 1).toByte()
                }
            }
            return min
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) throw IllegalArgumentException()
        }

        /**
         * Pads the hex code to four digits: 'é' gives "e9", prefixed by "0000".substring(0, 2) to
         * "00e9"; a Char never exceeds four hex digits, so the substring stays in range.
         */
        @JvmStatic
        fun throwIllegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$padded)")
        }

        /**
         * Truncates toward zero: 33.3 percent of 300 is 99.9, returned as 99.
         */
        @JvmStatic
        fun percentOf(d: Double, value: Int): Int = (d * value / 100).toInt()

        /**
         * Returns the four corners as x,y pairs in the order top-left, top-right, bottom-right,
         * bottom-left.
         */
        @JvmStatic
        fun rectToPoints(rectF: RectF): FloatArray {
            val points = FloatArray(8)
            points[0] = rectF.left
            points[1] = rectF.top
            points[2] = rectF.right
            points[3] = rectF.top
            points[4] = rectF.right
            points[5] = rectF.bottom
            points[6] = rectF.left
            points[7] = rectF.bottom
            return points
        }

        /**
         * Each coordinate is rounded to one decimal first (1.26 becomes 1.3). The rect starts
         * inverted at infinities so the first point sets all four edges. A trailing unpaired value
         * is ignored. With no points, sort() swaps the edges, giving left and top of negative
         * infinity and right and bottom of positive infinity.
         */
        @JvmStatic
        fun computeBounds(points: FloatArray): RectF {
            val rectF = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            for (i in 1 until points.size step 2) {
                val x = Math.round(points[i - 1] * 10.0f) / 10.0f
                val y = Math.round(points[i] * 10.0f) / 10.0f
                val left = rectF.left
                rectF.left = if (x < left) x else left
                val top = rectF.top
                rectF.top = if (y < top) y else top
                val right = rectF.right
                rectF.right = if (x > right) x else right
                val bottom = rectF.bottom
                rectF.bottom = if (y > bottom) y else bottom
            }
            rectF.sort()
            return rectF
        }

        /**
         * Accepts carriage return, '*', '>', space, digits and uppercase letters; findLineBreak
         * charges these cheaply for mode 3 and uses them to bound its lookahead.
         */
        @JvmStatic
        fun isWordChar(c: Char): Boolean {
            return (c == '\r' || c == '*' || c == '>' || c == ' ') || (c in '0'..'9') || (c in 'A'..'Z')
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean = (c in '0'..'9')

        /**
         * True for code points 0x80 through 0xFF, which findLineBreak charges extra in modes 0 to
         * 4.
         */
        @JvmStatic
        fun isHighLatin1(c: Char): Boolean = (c in '\u0080'..'\u00ff')

        @JvmStatic
        fun initializeMapsAsync(brandContext: Context?, mapOptions: Bundle?) {
            // Any Throwable, errors included, raised by the submit, the singleton creation or f is
            // caught and handed to z_2.B instead of reaching the caller.
            try {
                z_2.B(0, null, null, qj.a_2.G, 7)
                tf.b_2.a().submit(p2.o_2(brandContext, true, mapOptions, 2))
                // Lazily creates the shared instance under a class lock
                val instance = z_2.p ?: synchronized(z_2::class.java) {
                    // Re-reads z_2.p inside the lock so a thread that lost the race keeps the
                    // instance the other thread stored.
                    val current = z_2.p ?: z_2()
                    z_2.p = current
                    current
                }
                instance.f(brandContext)
            } catch (throwable: Throwable) {
                z_2.B(1, throwable, null, qj.a_2.H, 4)
            }
        }

        @JvmStatic
        fun setUpContext(context: Context) {
            jj.b_2.C(context)
        }

        /**
         * Closes the dialog held in g6.a_2.b only when it exists and is showing; any exception
         * from dismissing is printed and swallowed.
         */
        @JvmStatic
        fun dismissDialog() {
            try {
                var dialog = g6.a_2.b
                if (dialog == null || !dialog.isShowing) return
                dialog = g6.a_2.b
                dialog!!.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Bit 8 of defaultsMask resets enable to its default (false).
        @JvmStatic
        fun trackPushStatus(context: Context, sdkInstance: e0_2, enable: Boolean, defaultsMask: Int) {
            // The opt-in flag is recorded first, then the current push state from lh.c_2.D is
            // stored as the device attribute "moe_push_opted" and a timestamp is written through
            // T0.
            var trackEvent = enable
            if ((defaultsMask and 8) != 0) trackEvent = false
            bg.f_2.a(sdkInstance.d, 0, null, null, rg.a_2(false, trackEvent), 7)
            val push = lh.c_2.D(context)
            bg.f_2.a(sdkInstance.d, 0, null, null, mf.o_2(1, push), 7)
            val healthHandler = bf.j_2.e(sdkInstance)
            val attribute = cg.c_2("moe_push_opted", push, cg.d_2.DEVICE)
            healthHandler.c.l(context, attribute, false)
            bf.j_2.i(context, sdkInstance).T0(System.currentTimeMillis())
            // The event and the interaction sync run only when trackEvent is still true, and the
            // sync only when q_2.c finds an instance for the app id.
            if (trackEvent) {
                bg.f_2.a(sdkInstance.d, 0, null, null, bg.k_2(9), 7)
                val appId = sdkInstance.a.a
                val instance = q_2.c(appId)
                if (instance != null) {
                    mf.q_2.b(context, mf.f_2.SYNC_INTERACTION_DATA_METHOD_TRIGGERED, instance)
                }
            }
        }

        /**
         * A new s_2 reader is built over the element for each call with the json object from
         * u3.j_2.a, and its e(serializer) produces the result.
         */
        @JvmStatic
        fun <T> decodeWithSerializer(serializer: sq.b_2<T>, element: y_2): T {
            val json = u3.j_2.a(te.c_2.p)
            return s_2(json, element, null, 12).e(serializer)
        }

        // Each set bit in defaultsMask replaces the matching argument with its default value.
        @JvmStatic
        fun requestWithDefaults(
            api: xm.a_2, first: String, second: String, third: String?, fourth: String?, page: Int, limit: Int,
            fifth: String?, sixth: String?, flag: Boolean?, continuation: wm.d_2, defaultsMask: Int
        ): Any? {
            // first, second and continuation always pass through. Bits 0x4, 0x8, 0x40, 0x80 and
            // 0x100 null out third, fourth, fifth, sixth and flag. 0x10 forces page 1 and 0x20
            // forces limit 99. Only bit 0x200 supplies "android"; without it that argument is
            // null. Example: mask 0x30 keeps all strings but sends page 1 and limit 99.
            return api.c(
                first, second,
                if ((defaultsMask and 4) != 0) null else third,
                if ((defaultsMask and 8) != 0) null else fourth,
                if ((defaultsMask and 0x10) != 0) 1 else page,
                if ((defaultsMask and 0x20) != 0) 99 else limit,
                if ((defaultsMask and 0x40) != 0) null else fifth,
                if ((defaultsMask and 0x80) != 0) null else sixth,
                if ((defaultsMask and 0x100) != 0) null else flag,
                if ((defaultsMask and 0x200) != 0) "android" else null,
                continuation
            )
        }

        /**
         * container.b must be a ti.d_2 or the cast throws. The border counts only when both
         * style.i and style.h exist, and is converted to pixels by density and truncated. Example:
         * parent 100x50, border 2 at density 3 gives 6, so the result is 112x62. The constructor
         * arguments are overwritten immediately.
         */
        @JvmStatic
        fun computeSpacingDimension(container: li.n_2, parentDim: h0_2, density: Float): h0_2 {
            val style = container.b as ti.d_2
            var border = 0
            if (style.i != null) {
                val borderStyle = style.h
                if (borderStyle != null) {
                    border = (borderStyle.c * density).toInt()
                }
            }
            val virtualSpace = h0_2(border * 2, border * 2)
            virtualSpace.a = parentDim.a + border * 2
            virtualSpace.b = border * 2 + parentDim.b
            return virtualSpace
        }

        /**
         * Width is style.b percent of the view width; a height of -2.0 passes through as -2
         * instead of being scaled. Example: a 1080x1920 view with b 50 and a 25 gives 540x480.
         */
        @JvmStatic
        fun resolveDimensions(viewDimension: h0_2, style: ti.i_2): h0_2 {
            val widthPx = percentOf(style.b, viewDimension.a)
            val autoHeight = style.a
            val heightPx = if (autoHeight == -2.0) -2 else percentOf(autoHeight, viewDimension.b)
            return h0_2(widthPx, heightPx)
        }

        /**
         * Horizontal paddings scale by view width and vertical ones by height; a zero percentage
         * skips the call, giving the same 0. Example: 10 percent left on a 1080 width is 108.
         */
        @JvmStatic
        fun computePaddingDimensions(padding: u_2, viewDimension: h0_2): w_2 {
            val left = if (padding.a == 0.0) 0 else percentOf(padding.a, viewDimension.a)
            val right = if (padding.b == 0.0) 0 else percentOf(padding.b, viewDimension.a)
            val top = if (padding.c == 0.0) 0 else percentOf(padding.c, viewDimension.b)
            val bottom = if (padding.d == 0.0) 0 else percentOf(padding.d, viewDimension.b)
            return w_2(left, right, top, bottom)
        }

        /**
         * Same scaling as the padding version: left and right against width, top and bottom
         * against height, in the order w_2(left, right, top, bottom).
         */
        @JvmStatic
        fun computeMarginDimensions(viewDimension: h0_2, margin: li.r_2): w_2 {
            val left = if (margin.a == 0.0) 0 else percentOf(margin.a, viewDimension.a)
            val right = if (margin.b == 0.0) 0 else percentOf(margin.b, viewDimension.a)
            val top = if (margin.c == 0.0) 0 else percentOf(margin.c, viewDimension.b)
            val bottom = if (margin.d == 0.0) 0 else percentOf(margin.d, viewDimension.b)
            return w_2(left, right, top, bottom)
        }

        /**
         * Subtracts the margins, and for height also viewCreationMeta.b, from the parent size.
         * Example: 1080x1920 with 5 percent margins and b 100 gives 972 wide and 1920-96-96-100 =
         * 1628 high. The result goes negative if the margins exceed the size.
         */
        @JvmStatic
        fun computeContainerDimensions(viewCreationMeta: a0_2, primaryContainerStyle: ti.i_2): h0_2 {
            val parentDimension = viewCreationMeta.a
            val margins = computeMarginDimensions(parentDimension, primaryContainerStyle.c)
            val width = parentDimension.a - margins.a - margins.b
            val height = parentDimension.b - margins.c - margins.d - viewCreationMeta.b
            return h0_2(width, height)
        }

        /**
         * Any exception from element.o() is caught, and the element's toString() is used instead,
         * so this never throws for a non-null element.
         */
        @JvmStatic
        fun safeGetString(element: com.google.gson.n_2): String {
            return runCatching { element.o() }.getOrNull() ?: element.toString()
        }

        /**
         * Any failure reading element.b() yields false, which callers cannot tell apart from a
         * stored false.
         */
        @JvmStatic
        fun safeGetBoolean(element: com.google.gson.n_2): Boolean {
            return runCatching { element.b() }.getOrNull() ?: false
        }

        /**
         * Failure yields -1, which callers cannot tell apart from a stored -1.
         */
        @JvmStatic
        fun safeGetInt(element: com.google.gson.n_2): Int {
            return runCatching { element.h() }.getOrNull() ?: -1
        }

        /**
         * The object and array getters below turn any failure into null.
         */
        @JvmStatic
        fun safeGetObject(element: com.google.gson.n_2): com.google.gson.l_2? {
            return runCatching { element.i() }.getOrNull()
        }

        @JvmStatic
        fun safeGetArray(element: com.google.gson.n_2): com.google.gson.q_2? {
            return runCatching { element.m() }.getOrNull()
        }

        /**
         * Does nothing without a screen name; otherwise the name is inserted into the path
         * appended to n0_2.s(), and dl.d_2 is started with that URL and the visitor name.
         */
        @JvmStatic
        fun registerDevice() {
            if (LiveChatUtil.getScreenName() == null) return
            val url = n0_2.s() + String.format("/visitor/v2/%1\$s/sdkdevice", LiveChatUtil.getScreenName())
            dl.d_2(url, LiveChatUtil.getVisitorName()).start()
        }

        /**
         * The resource id is resolved through b0.e_2.c first; the array's own getColorStateList is
         * used when there is no value, the id is 0 as for an inline color, or that lookup returns
         * null.
         */
        @JvmStatic
        fun getColorStateListCompat(context: Context, arr: TypedArray, index: Int): ColorStateList? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = b0.e_2.c(resourceId, context)
                    if (list != null) return list
                }
            }
            return arr.getColorStateList(index)
        }

        /**
         * Same lookup order as the TypedArray version, for appcompat's TintTypedArray.
         */
        @JvmStatic
        fun getTintColorStateList(context: Context, arr: TintTypedArray, index: Int): ColorStateList? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = b0.e_2.c(resourceId, context)
                    if (list != null) return list
                }
            }
            return arr.getColorStateList(index)
        }

        // A value of type 2 is a theme attribute reference and is resolved against the context's theme.
        @JvmStatic
        fun getDimensionPixelSizeCompat(context: Context, arr: TypedArray, index: Int, defValue: Int): Int {
            // For an attribute reference, value.data holds the attribute id and is resolved
            // through the current theme; the temporary array is read before recycle(), which must
            // follow obtainStyledAttributes.
            val value = TypedValue()
            return if (arr.getValue(index, value) && value.type == 2) {
                val array = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = array.getDimensionPixelSize(0, defValue)
                array.recycle()
                dimensionPixelSize
            } else {
                arr.getDimensionPixelSize(index, defValue)
            }
        }

        /**
         * The drawable comes from n0_2.m for a non-zero resource id, and the array's getDrawable
         * is used only when that gives nothing.
         */
        @JvmStatic
        fun getDrawableCompat(context: Context, arr: TypedArray, index: Int): Drawable? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = n0_2.m(context, resourceId)
                    if (drawable != null) return drawable
                }
            }
            return arr.getDrawable(index)
        }

        /**
         * The threshold is inclusive: a font scale of 1.3 counts as large, while 1.15 does not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        // Accumulates a cost per mode for the characters from off onward and returns the index of the cheapest mode.
        @JvmStatic
        fun findLineBreak(text: String, off: Int, mode: Int): Int {
            // With no characters left from off, the current mode is returned unchanged.
            if (off >= text.length) return mode
            val costs: FloatArray
            // The current mode starts at 0 and the others carry a switching cost. From mode 0
            // these are 1 for modes 1 to 4 and 1.25 for mode 5; from another mode they are 1 for
            // mode 0, 2 for modes 1 to 4 and 2.25 for mode 5.
            if (mode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[mode] = 0.0f
            }
            var charsProcessed = 0
            while (true) {
                val pos = off + charsProcessed
                // At the end of the text, mode 0 wins any tie for the minimum. Otherwise a sole
                // minimum at 5, 4, 2 or 3 is returned in that order, and anything else gives 1.
                // Example: "12" from mode 0 gives costs {1.0,2.33,2.33,2.33,2.5,3.25}, rounded
                // {1,3,3,3,3,4}, so 0 is returned.
                if (pos == text.length) {
                    val minFlags = ByteArray(6)
                    val roundedCosts = IntArray(6)
                    val min = minimumCostIndex(costs, roundedCosts, minFlags)
                    var minCount = 0
                    for (i in 0..5) {
                        minCount += minFlags[i]
                    }
                    if (roundedCosts[0] == min) return 0
                    if (minCount == 1 && minFlags[5] > 0) return 5
                    if (minCount == 1 && minFlags[4] > 0) return 4
                    if (minCount == 1 && minFlags[2] > 0) return 2
                    if (minCount == 1 && minFlags[3] > 0) return 3
                    return 1
                }
                val c = text[pos]
                charsProcessed++
                if (isDigit(c)) costs[0] = costs[0] + 0.5f
                else if (isHighLatin1(c)) costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 2.0f
                else costs[0] = Math.ceil(costs[0].toDouble()).toFloat() + 1.0f
                // Mode 0 charges half a unit per digit, so two digits cost one unit, and rounds up
                // before adding for other characters. Mode 1 charges two thirds for space, digits
                // and uppercase letters, four thirds otherwise and eight thirds for high Latin-1.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isHighLatin1(c)) costs[1] = costs[1] + 2.6666667f
                    else costs[1] = costs[1] + 1.3333334f
                } else costs[1] = costs[1] + 0.6666667f
                // Same rates as mode 1, with lowercase letters as the cheap set instead of
                // uppercase.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isHighLatin1(c)) costs[2] = costs[2] + 2.6666667f
                    else costs[2] = costs[2] + 1.3333334f
                } else costs[2] = costs[2] + 0.6666667f
                // Mode 3 is cheap only for isWordChar characters. Mode 4 charges 0.75 for ' '
                // through '^', and mode 5 a flat 1 per character.
                if (isWordChar(c)) costs[3] = costs[3] + 0.6666667f
                else if (isHighLatin1(c)) costs[3] = costs[3] + 4.3333335f
                else costs[3] = costs[3] + 3.3333333f
                if (c >= ' ' && c <= '^') costs[4] = costs[4] + 0.75f
                else if (isHighLatin1(c)) costs[4] = costs[4] + 4.25f
                else costs[4] = costs[4] + 3.25f
                costs[5] = costs[5] + 1.0f
                // From the fourth character on, the rounded costs are compared after every
                // character. Example: "abcd" from mode 0 rounds to {4,7,4,15,14,6}, a tie between
                // modes 0 and 2. No rule fires, so the loop reads another character.
                if (charsProcessed >= 4) {
                    val roundedCosts = IntArray(6)
                    val minFlags = ByteArray(6)
                    minimumCostIndex(costs, roundedCosts, minFlags)
                    var minCount = 0
                    for (i in 0..5) {
                        minCount += minFlags[i]
                    }
                    val first = roundedCosts[0]
                    val last = roundedCosts[5]
                    // Mode 0 is chosen only when it is strictly below every other mode; if mode 5
                    // is strictly below mode 0, the check below fails and 5 is returned.
                    if (first < last && first < roundedCosts[1] && first < roundedCosts[2] && first < roundedCosts[3] && first < roundedCosts[4]) return 0
                    if (last >= first) {
                        val flag1 = minFlags[1]
                        val flag2 = minFlags[2]
                        val flag3 = minFlags[3]
                        val flag4 = minFlags[4]
                        // When none of modes 1 to 4 is tied for the minimum, the minimum lies only
                        // at 0 or 5 with 0 not strictly best, and the method falls through to
                        // return 5.
                        if (flag1 + flag2 + flag3 + flag4 != 0) {
                            if (minCount == 1 && flag4 > 0) return 4
                            if (minCount == 1 && flag2 > 0) return 2
                            if (minCount == 1 && flag3 > 0) return 3
                            val second = roundedCosts[1]
                            val secondPlusOne = second + 1
                            // Mode 1 is taken only when its cost plus one is still strictly below
                            // modes 0, 5, 4 and 2; a tie with mode 3 is settled by the lookahead.
                            if (secondPlusOne < first && secondPlusOne < last && secondPlusOne < roundedCosts[4] && secondPlusOne < roundedCosts[2]) {
                                val fourth = roundedCosts[3]
                                if (second < fourth) return 1
                                if (second == fourth) {
                                    // Scans from index off + charsProcessed + 1 while characters
                                    // satisfy isWordChar. Meeting carriage return, '*' or '>'
                                    // returns 3; reaching any other character or the end returns
                                    // 1.
                                    for (i in off + charsProcessed + 1 until text.length) {
                                        val next = text[i]
                                        if (next == '\r' || next == '*' || next == '>') return 3
                                        if (!isWordChar(next)) break
                                    }
                                    return 1
                                }
                            }
                            // No decision yet, so another character is read and all six costs grow
                            // before the next comparison.
                            continue
                        }
                    }
                    return 5
                }
            }
        }
    }
}

// Stand-in for the Locus location library's Locus entry point (not served by Maven Central). The
// device's GPS is stood in for by Android's LocationManager: the newest last-known fix of its
// providers is delivered once; without permission or a fix the result carries the error.
package com.calrira.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

object Locus {
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onResult(LocusResult(null, SecurityException("Location permission denied")))
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var best: Location? = null
        try {
            for (provider in manager.getProviders(true)) {
                val fix = manager.getLastKnownLocation(provider) ?: continue
                if (best == null || fix.time > best.time) best = fix
            }
        } catch (e: SecurityException) {
            onResult(LocusResult(null, e))
            return
        }
        onResult(if (best != null) LocusResult(best, null) else LocusResult(null, IllegalStateException("No location available")))
    }
}

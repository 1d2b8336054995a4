// Stand-in for the Locus location library's LocusResult (not served by Maven Central): the result of
// one location request, a location or the error that stopped it.
package com.calrira.locus

import android.location.Location

class LocusResult(val location: Location?, val error: Throwable?)

// Stand-in for an R8-renamed internal com.google.android.gms.internal.measurement.b6_2 of Play services measurement (not served; nothing in the tree declares it): a value
// of the measurement script engine made from a callable (app.core2.BackgroundTask kind 1 gives it the service's
// named callable).
package com.google.android.gms.internal.measurement

class b6_2(@JvmField val callable: Any, @JvmField val kind: Int)

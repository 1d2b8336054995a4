// Stand-in for an R8-renamed Play services measurement internal com.google.android.gms.internal.measurement.v_2
// (not served; exists nowhere here): registers a value under its name in a scope (holder.LogTagHolder, which
// app.core2.WidgetHolder names registry.Registry) and gives the scope back.
package com.google.android.gms.internal.measurement

import holder.LogTagHolder

interface v_2 {
    fun e(item: n_2?): LogTagHolder
}

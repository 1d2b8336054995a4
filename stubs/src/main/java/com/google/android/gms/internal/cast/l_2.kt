// Stand-in for an R8-renamed Cast SDK internal com.google.android.gms.internal.cast.l_2 (not served; exists nowhere
// here): the context that app.sdk.core.ComponentHub.getOrCreate hands to the value it makes.
package com.google.android.gms.internal.cast

class l_2(@JvmField val context: android.content.Context)

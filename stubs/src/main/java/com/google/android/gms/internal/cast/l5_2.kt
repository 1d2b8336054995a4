// Stand-in for an R8-renamed Cast SDK internal com.google.android.gms.internal.cast.l5_2 (not served; exists nowhere
// here): a value that app.sdk.core.ComponentHub.getOrCreate makes once for a context and a name; a(state) records
// the state it is in.
package com.google.android.gms.internal.cast

class l5_2(@JvmField val owner: l_2?, @JvmField val name: String?) {
    @JvmField
    var state = 0

    fun a(state: Int) {
        this.state = state
    }
}

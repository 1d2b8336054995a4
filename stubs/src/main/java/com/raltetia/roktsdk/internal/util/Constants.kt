// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.util.Constants (Rokt, not served;
// nothing in the tree declares it): the type of the diagnostics the SDK reports (the app only
// passes one on).
package com.raltetia.roktsdk.internal.util

object Constants {
    enum class DiagnosticsErrorType
}

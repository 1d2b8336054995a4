// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
// (Rokt, not served; nothing in the tree declares it): the SDK's diagnostics reports; the stand-in
// sends nothing and keeps each report.
package com.raltetia.roktsdk.internal.requestutils

import com.raltetia.roktsdk.internal.util.Constants

class DiagnosticsRequestHandler {
    @JvmField
    val reports = ArrayList<Any>()

    companion object {
        /** Reports a diagnostics event of this type. */
        @JvmStatic
        fun a(handler: DiagnosticsRequestHandler, type: Constants.DiagnosticsErrorType) {
            synchronized(handler.reports) { handler.reports.add(type) }
        }

        /** A diagnostics request failed with this error. */
        @JvmStatic
        fun c(handler: DiagnosticsRequestHandler, error: Throwable) {
            synchronized(handler.reports) { handler.reports.add(error) }
        }
    }
}

// Stand-in for okio's internal end-of-central-directory record of a zip (okio serves it only inside
// itself): the comment length, the entry count and where the central directory starts, as the
// first-commit app.log.messages.DispatchLambda reads a jar's.
package app.broadcast

class ZipEndRecord(
    @JvmField val commentByteCount: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long
)

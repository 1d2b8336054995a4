/*
 * Builds a log prefix from the tag and a label chosen by ordinal: 0 gives getImageFromUrl, 1 gives
 * isImageExist, and any other value gives saveImage, so ordinal 1 with tag T yields "T
 * isImageExist() : ".
 */
package app.media

import imaging.LogTagHolder

class ImageLogPrefix(
    private val ordinal: Int,
    private val logTag: LogTagHolder,
) : Function0<String> {
    override fun invoke(): String {
        val sb = StringBuilder()
        return when (ordinal) {
            0 -> sb.append(this.logTag.tag as String?).append(" getImageFromUrl() : ").toString()
            1 -> sb.append(this.logTag.tag as String?).append(" isImageExist() : ").toString()
            else -> sb.append(this.logTag.tag as String?).append(" saveImage() : ").toString()
        }
    }
}

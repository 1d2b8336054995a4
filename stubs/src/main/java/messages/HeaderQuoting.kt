// Stand-in for okhttp's multipart header quoting (messages.HeaderQuoting; okhttp keeps it internal): a
// Content-Disposition value in quotes, with line breaks and quotes percent-encoded (chat.utils.createFormDataPart).
package messages

object HeaderQuoting {
    @JvmStatic
    fun appendQuoted(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            when (c) {
                '\n' -> builder.append("%0A")
                '\r' -> builder.append("%0D")
                '"' -> builder.append("%22")
                else -> builder.append(c)
            }
        }
        builder.append('"')
    }
}

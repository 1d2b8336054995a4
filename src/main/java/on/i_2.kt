/*
 * Groups a small behaviour class, chosen by p, with unrelated static helpers for text, TLS names
 * and chat message rendering.
 */
package on

import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.widget.TextView
import ar.TlsVersion
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.utils.LiveChatUtil

/**
 * Implements three oo interfaces at once; the integer p picks the branch in d and toString.
 */
class i_2(@JvmField var p: Int) : oo.a_2, oo.c_2<Any?>, oo.b_2<Int?, Any?> {

    // only the known variant ids are kept, anything else falls back to 0
    constructor(p: Int, ignored: Int) : this(
        when (p) {
            1, in 6..18, in 20..29 -> p
            else -> 0
        }
    )

    /**
     * Uses Kotlin ==, so two nulls are equal and other values compare through equals.
     */
    override fun b(value: Int?, other: Any?): Boolean {
        return value == other
    }

    /**
     * The expected type of value depends on p: a Throwable for variant 3, otherwise a tr.c_2 that
     * is called with Long.MAX_VALUE.
     */
    override fun d(value: Any?) {
        when (p) {
            3 -> x3.l_2.N(value as Throwable)
            else -> (value as tr.c_2).e(Long.MAX_VALUE)
        }
    }

    override fun run() {}

    /**
     * Only variant 2 has a fixed name; every other variant uses the default object text.
     */
    override fun toString(): String {
        return when (p) {
            2 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Wraps key in double quotes and percent-encodes line feed, carriage return and the quote,
         * so the result stays a single quoted token; e.g. a"b becomes "a%22b".
         */
        @JvmStatic
        fun a(builder: StringBuilder, key: String) {
            builder.append('"')
            val length = key.length
            for (index in 0 until length) {
                when (val ch = key[index]) {
                    '\n' -> builder.append("%0A")
                    '\r' -> builder.append("%0D")
                    '"' -> builder.append("%22")
                    else -> builder.append(ch)
                }
            }
            builder.append('"')
        }

        /**
         * Creates a q1_2 builder, lets the caller's block configure it, and only then converts it
         * into an r1_2.
         */
        @JvmStatic
        fun c(block: (mq.q1_2) -> Unit): mq.r1_2 {
            val builder = mq.q1_2(h3.a_2())
            block(builder)
            return mq.r1_2(kotlin.jvm.internal.k_2.i(builder))
        }

        /**
         * Maps the protocol names that Java's SSL API reports onto TlsVersion; any unlisted name
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun e(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /**
         * Does nothing when message is null. Otherwise it unescapes HTML, passes the result and
         * the text size through tn.b_2.b(), and styles quotes and bullets only when formatted is
         * true.
         */
        @JvmStatic
        fun f(textView: TextView, message: String?, formatted: Boolean) {
            if (message != null) {
                textView.setOnLongClickListener(rn.c3_2(textView, 0))
                val context = textView.context
                // Formatted messages take the theme link colour, and others reuse the visitor text
                // colour.
                val linkColor = if (formatted) x3.l_2.t(R.attr.siq_chat_message_linkcolor, context)
                else x3.l_2.t(R.attr.siq_chat_message_textcolor_visitor, context)
                val builder = SpannableStringBuilder(
                    tn.b_2.b().a(LiveChatUtil.unescapeHtml(message), textView.textSize)
                )
                val styleContext = textView.context
                if (formatted) {
                    jr.e_2.L(
                        builder,
                        x3.l_2.t(R.attr.siq_chat_message_linkcolor, styleContext),
                        x3.l_2.t(R.attr.siq_chat_message_quotecolor, styleContext),
                        x3.l_2.t(R.attr.siq_chat_message_bulletcolor, styleContext),
                        false
                    )
                    jr.e_2.i0(builder, "________________")
                }
                // The text has to be set before Linkify scans the view, or no links would be
                // found.
                textView.text = builder
                // web urls, e-mail addresses and phone numbers
                Linkify.addLinks(textView, 7)
                textView.setLinkTextColor(linkColor)
            }
        }
    }
}

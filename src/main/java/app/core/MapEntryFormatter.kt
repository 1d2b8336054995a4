/*
 * Formats a map entry as text from its key and value, converting array values with contentToString
 * first so their elements appear instead of the array's identity string.
 */
package app.core

import app.clicks2.CommonUtils

object MapEntryFormatter : (Map.Entry<String, Any?>) -> CharSequence {
    override fun invoke(p1: Map.Entry<String, Any?>): CharSequence {
        var value : Any? = p1.value
        val key = p1.key
        if(value is Array<*>) value = value.contentToString()
        val builder = CommonUtils.newBuilder(key," : ")
        return builder.append(value).toString()
    }
}

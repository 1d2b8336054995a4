/*
 * A value object pairing a content URI with a flag for whether descendant URIs also trigger;
 * equality and hashing use both fields.
 */
package app.core

import android.net.Uri

class ContentUriTrigger(val triggersForDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggersForDescendants == other.triggersForDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + triggersForDescendants.hashCode()
}

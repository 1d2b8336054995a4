/*
 * Holds seven optional text fields and a map of extra nullable string values, and gives them value
 * equality, a text form and the map serializer that TrafficSourceSerializer reuses. The serializer
 * decodes into the secondary constructor, where a field absent from the input falls back to its
 * default (null, or an empty map for extras). A decoded object and one built with named arguments
 * therefore compare equal when they carry the same values.
 */
package app.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

public class TrafficSource(
    public val source: String? = null,
    public val medium: String? = null,
    public val campaignName: String? = null,
    public val campaignId: String? = null,
    public val sourceUrl: String? = null,
    public val content: String? = null,
    public val term: String? = null,
    public val extras: Map<String, String?> = emptyMap()
) :
    Any() {
    // Each bit of seen tells whether the matching field was present in the decoded input.
    constructor(
        seen: Int,
        source: String?,
        medium: String?,
        campaignName: String?,
        campaignId: String?,
        sourceUrl: String?,
        content: String?,
        term: String?,
        extras: Map<String, String?>?
    ) : this(if ((seen and 1) == 0) null else source,
        if ((seen and 2) == 0) null else medium,
        if ((seen and 4) == 0) null else campaignName,
        if ((seen and 8) == 0) null else campaignId,
        if ((seen and 16) == 0) null else sourceUrl, if ((seen and 32) == 0) null else content,
        if ((seen and 64) == 0) null else term, if ((seen and 128) == 0) emptyMap() else extras ?: emptyMap()) {
    }

    /**
     * Two objects are equal only when they have the exact same runtime class and all eight
     * properties match; extras is compared as a map, so key order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != javaClass) {
            return false
        }
        val b = other as TrafficSource
        if (source != b.source) {
            return false
        }
        if (medium != b.medium) {
            return false
        }
        if (campaignName != b.campaignName) {
            return false
        }
        if (campaignId != b.campaignId) {
            return false
        }
        if (sourceUrl != b.sourceUrl) {
            return false
        }
        if (content != b.content) {
            return false
        }
        if (term != b.term) {
            return false
        }
        return extras == b.extras
    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * Lists campaignId first, ahead of source, which differs from the order of the constructor
     * parameters.
     */
    override fun toString(): String {
        return "TrafficSource(campaignId=" + campaignId + ", source=" + source + ", medium=" + medium + ", campaignName=" + campaignName + ", sourceUrl=" + sourceUrl + ", content=" + content + ", term=" + term + ", extras=" + extras + ')'
    }

    companion object {
        /**
         * Only the last slot holds a serializer, for extras, with nullable string values; the
         * seven string slots stay null and TrafficSourceSerializer builds those serializers
         * itself.
         */
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(null,
            null,
            null,
            null,
            null,
            null,
            null,
            MapSerializer(String.serializer(), String.serializer().nullable))
    }
}

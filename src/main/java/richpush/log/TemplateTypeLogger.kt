package richpush.log

import app.sync.cards.TemplateDetails

/**
 * template.name is read only when invoked, not when the logger is created.
 */
class TemplateTypeLogger(
    val template: TemplateDetails,
    val kind: Int
) : () -> String {

    // kind 0 logs the collapsed type lookup, any other value the expanded one
    override fun invoke(): String = when (kind) {
        LOG_TEMPLATE_COLLAPSED -> "${template.tag} getCollapsedType() : "
        else -> "${template.tag} getExpandedType() : "
    }

    companion object {
        private const val LOG_TEMPLATE_COLLAPSED = 0x00
    }
}

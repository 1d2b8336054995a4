// Stand-in for MoEngage's template parser (MoEngage SDK, not served; chat.utils names it templates.TemplateParser):
// ViewBinderFactory reads its log tag; the rich-push check (chat.utils.isTemplateSupported) logs through its logger.
package app.sync.cards

import app.log.RemoteLogger

class TemplateDetails(@JvmField val logger: RemoteLogger?, val kind: Int) {
    constructor() : this(null, 0)

    val tag = "CardsCore_3.0.0_TemplateDetails"
}

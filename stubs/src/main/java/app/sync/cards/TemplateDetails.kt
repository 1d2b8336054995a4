// Stand-in for MoEngage cards' template parser (MoEngage SDK, not served): ViewBinderFactory reads its log tag.
package app.sync.cards

class TemplateDetails {
    val tag = "CardsCore_3.0.0_TemplateDetails"
}

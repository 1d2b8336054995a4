// Stand-in for MoEngage cards' storage mapper (MoEngage SDK, not served): ViewBinderFactory reads its log tag.
package sdk.storage

class CardMapper {
    val tag = "CardsCore_3.0.0_CardMapper"
}

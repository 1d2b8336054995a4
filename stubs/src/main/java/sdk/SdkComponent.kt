// Stand-in for MoEngage cards internal sdk.SdkComponent (MoEngage SDK, not served; nothing in the
// tree declares it): the cards of one category, as the card list receives them.
package sdk

class SdkComponent(@JvmField val items: List<Any?>)

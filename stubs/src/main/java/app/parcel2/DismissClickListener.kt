// Stand-in for MoEngage cards internal app.parcel2.DismissClickListener (MoEngage SDK, not served; nothing
// in the tree declares it): the card list a sync was asked for, by the key its registry entry has
// (cards.ui3.ListenerRegistry.listeners).
package app.parcel2

class DismissClickListener(@JvmField val key: String)

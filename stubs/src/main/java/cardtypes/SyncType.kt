// Stand-in for MoEngage cards internal cardtypes.SyncType (MoEngage SDK, not served; nothing in the tree
// declares it): what set a cards sync off; the inbox refreshes after the one its opening started.
package cardtypes

enum class SyncType {
    INBOX_OPEN
}

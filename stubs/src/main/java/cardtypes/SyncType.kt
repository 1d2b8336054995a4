// Stand-in for MoEngage cards internal cardtypes.SyncType (MoEngage SDK, not served; nothing in the tree
// declares it; OperationQueue named it sync.SyncType, CardController types.SyncType): what set a cards sync off;
// the inbox refreshes after the one its opening started; an immediate sync waits its turn behind a running one.
package cardtypes

enum class SyncType {
    INBOX_OPEN, IMMEDIATE
}

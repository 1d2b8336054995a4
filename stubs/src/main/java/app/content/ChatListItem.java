package app.content;

// Stand-in for Zoho SalesIQ internal ChatListItem (absent from the tree): the base type of the
// chat list entries (Article, LabelPair, ResourceKey) that ChatDiffCallback compares.
public abstract class ChatListItem {
}

// Stand-in for a library internal holders.HolderEntry (nothing in the tree declares it): the entry that
// app.core2.WidgetHolder kind 7 holds beside its source. No member is read.
package holders

class HolderEntry

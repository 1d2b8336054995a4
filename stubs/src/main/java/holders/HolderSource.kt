// Stand-in for a library internal holders.HolderSource (nothing in the tree declares it): the source that
// app.core2.WidgetHolder kind 7 holds beside its entry. No member is read.
package holders

class HolderSource

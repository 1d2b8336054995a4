// Stand-in for Zoho SalesIQ's action sheet row (actionsheet.ActionSheetItem; Mobilisten, not served): one row of the chat's
// options sheet (screenshot, camera, file), known by its icon, as app.chat2.ClickActionHandler kind 3 reads it.
package actionsheet

class ActionSheetItem(@JvmField val iconRes: Int, @JvmField val title: String?)

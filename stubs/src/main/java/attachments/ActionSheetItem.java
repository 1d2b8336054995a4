// Stand-in for a Zoho SalesIQ chat internal (attachments.ActionSheetItem; Mobilisten, not served): one
// choice of the chat's attachment sheet, its label and its icon (a drawable resource). The left-out
// ClickActionHandler names the same item actionsheet.ActionSheetItem (iconRes).
package attachments;

public final class ActionSheetItem {
    public String title;
    public int icon;
}

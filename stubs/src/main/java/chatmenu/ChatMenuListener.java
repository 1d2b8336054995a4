// Stand-in for a Zoho SalesIQ chat internal (renamed here chatmenu.ChatMenuListener; Mobilisten, not
// served): the chat screen as the chat form sees it.
package chatmenu;

public interface ChatMenuListener {
}

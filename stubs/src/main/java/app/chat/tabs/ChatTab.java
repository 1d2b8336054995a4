// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.tabs.ChatTab; Mobilisten, not
// served): the tabs of the chat screen.
package app.chat.tabs;

public enum ChatTab {
    Conversations,
    KnowledgeBase
}

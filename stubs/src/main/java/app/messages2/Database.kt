// Stand-in for Zoho SalesIQ's chat database (Mobilisten, not served; renamed here app.messages2.Database):
// ConversationManager makes one and calls nothing on it; the messages are kept in ChatStore.
package app.messages2

class Database

// Stand-in for Zoho SalesIQ's conversations data source (Mobilisten, not served): the messages repository makes one
// lazily and calls nothing on it.
package conversations

class ConversationsDataSource

// Stand-in for Zoho SalesIQ's message model (Mobilisten, not served; renamed here model.Message): a chat
// message as the conversation calls read it, its id and text.
package model

class Message(val messageId: String?, val content: String)

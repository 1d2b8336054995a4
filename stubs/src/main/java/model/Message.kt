// Stand-in for Zoho SalesIQ's message model (Mobilisten, not served; renamed here model.Message): a chat
// message as the conversation calls read it, its id and text, and as the chat service lists it, its sender and time.
package model

class Message(val messageId: String?, val content: String, val sender: String? = null, val time: Long = 0L)

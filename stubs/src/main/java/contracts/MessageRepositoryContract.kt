// Stand-in for Zoho SalesIQ's messages repository contract (Mobilisten, not served; renamed here
// contracts.MessageRepositoryContract): the type the messages repository (chat.message.store.MessageRepository)
// implements and torratec.MessageStatusUpdater keeps it as.
package contracts

interface MessageRepositoryContract

// Stand-in for Zoho SalesIQ's conversations repository contract (Mobilisten, not served; renamed here
// contracts.ConversationOperations): the type app.livechat.session.ConversationManager implements.
package contracts

interface ConversationOperations

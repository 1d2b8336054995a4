// Stand-in for Zoho SalesIQ's conversations repository type (repository.ConversationsRepository; Mobilisten,
// not served): what the draft saver is made with; the chat's ConversationManager is one.
package repository;

public interface ConversationsRepository {
}

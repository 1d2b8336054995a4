package app.chat.ui

/**
 * Loads the bot configuration through the message DAO.
 */
internal suspend fun loadBotConfig() {
    // The DAO comes from the repository of ChatActions.contactLazy's value.
    val state = ChatActions.contactLazy.value
    state.repository.getMessageDao().loadBotConfig()
}

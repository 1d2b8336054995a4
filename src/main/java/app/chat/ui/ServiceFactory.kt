package app.chat.ui

import app.net.AppHelper
import app.provider2.JsonConfig
import app.push.PushHelper
import app.chat.usecases.AgentUseCase
import app.chat.usecases.AuthUseCase
import app.chat.usecases.ConfigUseCase
import app.chat.usecases.FallbackUseCase
import app.chat.usecases.FeedbackUseCase
import app.chat.usecases.HistoryUseCase
import app.chat.usecases.LanguageUseCase
import app.chat.usecases.MediaUseCase
import torratec.MessageSender
import app.chat.usecases.NotificationUseCase
import app.chat.usecases.PollUseCase
import app.chat.usecases.PresenceUseCase
import app.chat.usecases.QueueUseCase
import app.chat.usecases.RatingUseCase
import app.chat.usecases.RoutingUseCase
import app.chat.usecases.SurveyUseCase
import app.chat.usecases.TeamUseCase
import app.chat.usecases.TypingUseCase
import app.chat.usecases.VisitorUseCase
import app.chat3.MessageRepository

/**
 * The index alone decides what invoke returns. A companion entry and its branch in the when must
 * keep the same number.
 */
class ServiceFactory(private val index: Int) : () -> Any? {

    /**
     * Most branches call ChatActions.getRepository() on every invoke, and nothing is cached here.
     */
    override fun invoke(): Any? = when (index) {
        0 -> JsonConfig.gson
        // Indexes 1 to 4 and 12 need AppContextHolder to hold a context. A null there throws
        // NullPointerException.
        1 -> PushHelper.getTrackerInstance(AppContextHolder.get()!!)
        2 -> AppHelper.getMessagingInstance(AppContextHolder.get()!!)
        // Indexes 3, 4 and 12 all build the same MessageRepository through createSessionStore.
        3 -> createSessionStore()
        4 -> createSessionStore()
        5 -> AuthUseCase(ChatActions.getRepository())
        6 -> PollUseCase(ChatActions.getRepository())
        7 -> QueueUseCase(ChatActions.getRepository())
        8 -> HistoryUseCase(ChatActions.getRepository())
        9 -> NotificationUseCase(ChatActions.getRepository())
        10 -> MessageSender(ChatActions.getRepository())
        11 -> PresenceUseCase(ChatActions.getRepository())
        12 -> createSessionStore()
        13 -> TypingUseCase(ChatActions.getRepository())
        14 -> FeedbackUseCase(ChatActions.getRepository())
        15 -> VisitorUseCase(ChatActions.getRepository())
        16 -> AgentUseCase(ChatActions.getRepository())
        17 -> RatingUseCase(ChatActions.getRepository())
        18 -> SurveyUseCase(ChatActions.getRepository())
        19 -> RoutingUseCase(ChatActions.getRepository())
        20 -> TeamUseCase(ChatActions.getRepository())
        21 -> ConfigUseCase(ChatActions.getRepository())
        22 -> MediaUseCase(ChatActions.getRepository())
        // Any index not listed, such as fallbackProvider's 24 or a negative one, gets
        // FallbackUseCase from the else branch.
        23 -> LanguageUseCase(ChatActions.getRepository())
        else -> FallbackUseCase(ChatActions.getRepository())
    }

    private fun createSessionStore(): MessageRepository {
        return PushHelper.getRepository(
            AppContextHolder.get()!!
        )
    }

    /**
     * Shared instances that hold only their index. Using one is the same as constructing
     * ServiceFactory(n).
     */
    companion object {
        /**
         * Index 0 yields JsonConfig.gson.
         */
        val emptyProvider = ServiceFactory(0)
        val bootstrapProvider = ServiceFactory(1)
        val sessionProvider = ServiceFactory(2)
        val settingsProvider = ServiceFactory(3)
        val cacheProvider = ServiceFactory(4)
        val authProvider = ServiceFactory(5)
        val pollProvider = ServiceFactory(6)
        val queueProvider = ServiceFactory(7)
        val historyProvider = ServiceFactory(8)
        val notificationProvider = ServiceFactory(9)
        val attachmentProvider = ServiceFactory(10)
        val presenceProvider = ServiceFactory(11)
        val draftProvider = ServiceFactory(12)
        val typingProvider = ServiceFactory(13)
        val feedbackProvider = ServiceFactory(14)
        val visitorProvider = ServiceFactory(15)
        val agentProvider = ServiceFactory(16)
        val ratingProvider = ServiceFactory(17)
        val surveyProvider = ServiceFactory(18)
        val routingProvider = ServiceFactory(19)
        val teamProvider = ServiceFactory(20)
        val configProvider = ServiceFactory(21)
        val mediaProvider = ServiceFactory(22)
        val languageProvider = ServiceFactory(23)
        val fallbackProvider = ServiceFactory(24)
    }
}

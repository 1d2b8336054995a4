/*
 * Creates default objects for view model fields by switch index: an empty shared flow, the
 * repository instance for the application, or a state flow with its starting value. invoke only
 * dispatches, so each call builds a new flow, while the repository comes from getInstance.
 */
package app.knowledgebase.articles

import com.zoho.livechat.android.provider.MobilistenInitProvider
import app.knowledge.ArticleRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class ViewModelFlowFactory(private val switchIndex: Int) : Function0<Any?> {

    /**
     * Both branches build the same thing, a MutableSharedFlow with no replay and no buffer, so
     * emit suspends until every subscriber has taken the value.
     */
    private fun getStateFlow(): MutableSharedFlow<Any?> {
        return when (switchIndex) {
            0, 1, 5 -> MutableSharedFlow()
            else -> MutableSharedFlow()
        }
    }

    private fun getSettingsFlow(): MutableStateFlow<Any?> {
        return when (switchIndex) {
            3, 4 -> MutableStateFlow<Any?>(null)
            7 -> MutableStateFlow<Any?>(LoadState.NotInitiated)
            8 -> MutableStateFlow<Any?>(null)
            9, 10, 11 -> MutableStateFlow<Any?>(emptyList<Any?>())
            else -> MutableStateFlow<Any?>(null)
        }
    }

    private fun createLocalStore(): ArticleRepositoryImpl {
        return when (switchIndex) {
            // application() must return non-null here; the !! throws NullPointerException
            // otherwise.
            2 -> ArticleRepositoryImpl.getInstance(MobilistenInitProvider.application()!!)
            else -> ArticleRepositoryImpl.getInstance(MobilistenInitProvider.application()!!)
        }
    }

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> getStateFlow()
            1 -> getStateFlow()
            2 -> createLocalStore()
            3 -> getSettingsFlow()
            4 -> getSettingsFlow()
            5 -> getStateFlow()
            6 -> createLocalStore()
            7 -> getSettingsFlow()
            8 -> getSettingsFlow()
            9 -> getSettingsFlow()
            10 -> getSettingsFlow()
            11 -> getSettingsFlow()
            else -> getSettingsFlow()
        }
    }
}

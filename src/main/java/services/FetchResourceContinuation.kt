/*
 * Loads a resource by id from the remote source. It queries the repository's data source, maps a
 * successful result through a flow mapper, and then suspends until the resulting flow emits its
 * first item.
 */
package services

import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import flows.DataFlow
import helpers.CoroutineHelpers
import app.knowledge.ArticleRepositoryImpl
import knowledge.ResourceFlowMapper
import resources.ResourceSource
import usecases.FetchService

internal class FetchResourceContinuation(
    private val resourceId: ResourceSource,
    private val data: String?,
    private val moshi: Int
) {
    suspend fun fetch() {
        // Only REMOTE is handled; other sources and a null id return without doing anything.
        when (resourceId) {
            ResourceSource.REMOTE -> {
                val id = data
                if (id != null) {
                    val service = RetryDialogListener.fetchService.value as FetchService
                    val repository = service.repository as ArticleRepositoryImpl
                    var result = repository.getDataSource().getResource(id)
                    if (result.isSuccess()) {
                        val flow = result.getData() as DataFlow?
                        result = result.map(ResourceFlowMapper(flow, repository, 5))
                    }
                    // A null flow skips the wait entirely.
                    val flow = result.getData() as DataFlow?
                    if (flow != null) {
                        CoroutineHelpers.first(flow) as Resource?
                    }
                }
            }
        }
    }
}

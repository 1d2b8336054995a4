/*
 * Feeds every value of the view model's j flow to an ArticleFlowCollector built with index 0.
 */
package app.livechat.ui

internal class ArticleItemsCollector(private val owner: ArticleFragment) {
    suspend fun collect() {
        owner.articleViewModel.j.value.collect(ArticleFlowCollector(owner, 0))
    }
}

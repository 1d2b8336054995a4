/*
 * Feeds every value of the view model's m flow to an ArticleFlowCollector built with index 1.
 */
package app.livechat.ui

internal class ArticleStatusCollector(private val owner: ArticleFragment) {
    suspend fun collect() {
        owner.articleViewModel.m.value.collect(ArticleFlowCollector(owner, 1))
    }
}

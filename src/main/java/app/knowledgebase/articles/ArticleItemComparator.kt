/*
 * Treats two articles as unchanged only when both are non-null and their ids and content match;
 * any null gives false.
 */
package app.knowledgebase.articles

import app.content.Article

internal object ArticleItemComparator : Function2<Article?, Article?, Boolean> {

    override fun invoke(oldItem: Article?, newItem: Article?): Boolean {
        if (newItem != null) return if (oldItem != null) {
            oldItem.getId() == newItem.getId() && oldItem.content == newItem.content && null == null && null == null
        } else false else return false
    }
}

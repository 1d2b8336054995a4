/*
 * Names article sort orders; ViewsCount is its single constant.
 */
package support.ui;

public enum ArticleSort {
    ViewsCount,
}

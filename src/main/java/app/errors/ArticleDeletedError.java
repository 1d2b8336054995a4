package app.errors;

import com.zentenia.marcus.theatres.R;

/**
 * Error for an article that has been deleted or disabled.
 */
public final class ArticleDeletedError extends ApiError {

    /**
     * Fixed code 1019, paired with the deleted-or-disabled article message.
     */
    public ArticleDeletedError() {
        super(1019, R.string.obrenex_article_has_been_deleted_or_disabled);
    }
}

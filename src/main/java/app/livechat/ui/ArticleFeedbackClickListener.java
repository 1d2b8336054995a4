/*
 * Handles taps on an article's like and dislike controls: type 0 records a like, and any other
 * type records a dislike. Each click first checks and then sets the fragment's feedbackSubmitted
 * flag, so only the first tap on either control has an effect. When the article id is known, the
 * rating goes to the fragment's ArticleViewModel. In both cases the fragment then resets its
 * feedback views and animates the matching pair of icons.
 */
package app.livechat.ui;

import android.view.View;
import android.widget.ImageView;

import app.content.RatedType;
import chat.utils.AttributeTypeResolver;
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel;

public final class ArticleFeedbackClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 gives a like, and every other value gives a dislike.
     */
    public final int type;
    public final ArticleFragment fragment;

    public ArticleFeedbackClickListener(ArticleFragment articleFragment, int i2) {
        this.type = i2;
        this.fragment = articleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final ArticleFragment articleFragment = this.fragment;
                int i2 = ArticleFragment.CLASS_MARKER;
                sp.a_2.l(articleFragment, "this$0");
                // The flag is set before the article id is checked, so even when the id is null,
                // later taps on both controls are ignored.
                if (!articleFragment.feedbackSubmitted) {
                    articleFragment.feedbackSubmitted = true;
                    String str = articleFragment.articleId;
                    if (str != null) {
                        ArticleViewModel articleViewModel = articleFragment.articleViewModel;
                        if (articleViewModel == null) {
                            sp.a_2.j0("articleViewModel");
                            throw null;
                        }
                        // Reached only when both the id and the view model are present; the views
                        // are reset here and again just before the animation below.
                        articleFragment.resetFeedbackViews();
                        articleViewModel.a(str, RatedType.Liked);
                    }
                    final ImageView imageView = articleFragment.likeIcon;
                    final ImageView imageView2 = articleFragment.likeIconSelected;
                    if (imageView2 != null) {
                        articleFragment.resetFeedbackViews();
                        // Passes false for the like animation, where the dislike branch passes
                        // true, and gives one more than resolveCount(null) as the last argument.
                        articleFragment.animateFeedbackIcons(imageView, imageView2, false, AttributeTypeResolver.resolveCount(null) + 1);
                        return;
                    } else {
                        sp.a_2.j0("likeIconSelected");
                        throw null;
                    }
                }
                return;
            default:
                final ArticleFragment articleFragment2 = this.fragment;
                int i3 = ArticleFragment.CLASS_MARKER;
                sp.a_2.l(articleFragment2, "this$0");
                if (!articleFragment2.feedbackSubmitted) {
                    articleFragment2.feedbackSubmitted = true;
                    String str2 = articleFragment2.articleId;
                    if (str2 != null) {
                        ArticleViewModel articleViewModel2 = articleFragment2.articleViewModel;
                        if (articleViewModel2 == null) {
                            sp.a_2.j0("articleViewModel");
                            throw null;
                        }
                        articleFragment2.resetFeedbackViews();
                        articleViewModel2.a(str2, RatedType.Disliked);
                    }
                    final ImageView imageView3 = articleFragment2.dislikeIcon;
                    // Unlike the like branch, the selected dislike icon comes from a getter and is
                    // not checked for null here.
                    final ImageView imageView4 = articleFragment2.getDislikeIconSelected();
                    articleFragment2.resetFeedbackViews();
                    articleFragment2.animateFeedbackIcons(imageView3, imageView4, true, AttributeTypeResolver.resolveCount(null) + 1);
                }
                return;
        }
    }
}

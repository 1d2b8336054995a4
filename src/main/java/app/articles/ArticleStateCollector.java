/*
 * Flow collector shared by several article-screen flows, where kind picks the handler. Kinds 0, 1
 * and 4 to 6 receive article lists, kinds 2 and 3 receive load states, and any other kind receives
 * an ArticleEvent. Every path writes fetched or loading flags onto the fragment, or redraws it
 * through showLoading, updateViews and refreshState.
 */
package app.articles;

import androidx.lifecycle.s0_2;

import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel;

import app.content.Article;
import app.knowledgebase.articles.ArticleEvent;
import app.knowledgebase.articles.ArticleLoadState;
import app.knowledgebase.articles.RemoveArticlesExceptCoroutine;

import coroutines.Job;

import gp.Unit;

import gq.FlowCollector;
import gq.r0_2;

import lp.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class ArticleStateCollector implements FlowCollector {
	public final int kind;
	public final ArticlesFragment fragment;

	public ArticleStateCollector(ArticlesFragment articlesFragment, int i) {
		this.kind = i;
		this.fragment = articlesFragment;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		Unit unit = Unit.a;
		// The cast in each case relies on the collector being attached to a flow of the matching
		// element type for its kind.
		switch (this.kind) {
			case 0:
				handleListUpdate((List) obj, continuation);
				return unit;
			case 1:
				handleListUpdate((List) obj, continuation);
				return unit;
			case 2:
				handleLoadState((ArticleLoadState) obj);
				return unit;
			case 3:
				handleLoadState((ArticleLoadState) obj);
				return unit;
			case 4:
				handleListUpdate((List) obj, continuation);
				return unit;
			case 5:
				handleListUpdate((List) obj, continuation);
				return unit;
			case 6:
				handleListUpdate((List) obj, continuation);
				return unit;
			// The event itself is not read. Any emission simply refreshes state and redraws with
			// the argument pair true, 127.
			default:
				ArticleEvent event = (ArticleEvent) obj;
				int companion = ArticlesFragment.COMPANION;
				ArticlesFragment articlesFragment = this.fragment;
				articlesFragment.refreshState();
				ArticlesFragment.updateViews(articlesFragment, true, 127);
				return unit;
		}
	}

	public final Unit handleLoadState(ArticleLoadState articleLoadState) {
		Unit unit = Unit.a;
		ArticlesFragment articlesFragment = this.fragment;
		Boolean bool = null;
		switch (this.kind) {
			case 2:
				if (articleLoadState != null) {
					bool = Boolean.valueOf(articleLoadState.loading);
				}
				// A null state passes null to r3.h_2.P, so the loading flag is still written when
				// no state arrives.
				articlesFragment.articlesLoading = r3.h_2.P(bool);
				if (articleLoadState != null && sp.a_2.c(articleLoadState.hasMore, Boolean.FALSE)) {
					articlesFragment.articlesFetched = true;
					articlesFragment.refreshState();
				}
				// The spinner is hidden after every load state, even when loading is reported. As
				// a result, refreshState can run twice for one emission.
				articlesFragment.showLoading(false);
				articlesFragment.refreshState();
				return unit;
			default:
				if (articleLoadState != null) {
					bool = Boolean.valueOf(articleLoadState.loading);
				}
				articlesFragment.categoriesLoading = r3.h_2.P(bool);
				if (articleLoadState != null && sp.a_2.c(articleLoadState.hasMore, Boolean.FALSE)) {
					articlesFragment.categoriesFetched = true;
					articlesFragment.refreshState();
				}
				articlesFragment.showLoading(false);
				articlesFragment.refreshState();
				return unit;
		}
	}

	public final Object handleListUpdate(List<Article> list, Continuation continuation) {
		Unit unit = Unit.a;
		ArticlesFragment articlesFragment = this.fragment;
		switch (this.kind) {
			case 0: {
				String str = articlesFragment.categoryId;
				// The id pass runs only for a non-empty categoryId. It iterates list without a
				// null check, so a null list throws here.
				if (str != null && str.length() != 0) {
					ArticlesViewModel viewModel = articlesFragment.getViewModel();
					List<Article> list2 = list;
					ArrayList arrayList = new ArrayList(hp.j_2.x0(list2, 10));
					for (Article article : list2) {
						arrayList.add(article.getId());
					}
					String categoryId = articlesFragment.categoryId;
					Job job = viewModel.J;
					// Any job already stored in viewModel.J gets b(null) before it is replaced by
					// the new RemoveArticlesExceptCoroutine job, so at most one job is referenced
					// at a time.
					if (job != null) {
						job.b(null);
					}
					viewModel.J = sp.a_2.O(s0_2.f(viewModel), null, null, new RemoveArticlesExceptCoroutine(viewModel, arrayList, categoryId, null), 3);
				}
				// articlesFetched mirrors whether the value held by u is non-null, whatever the id
				// pass did.
				articlesFragment.articlesFetched = ((r0_2) articlesFragment.getViewModel().u.getValue()).getValue() != null;
				ArticlesFragment.onArticlesChanged(articlesFragment);
				return unit;
			}
			case 1: {
				int companion = ArticlesFragment.COMPANION;
				articlesFragment.categoriesFetched = ((r0_2) articlesFragment.getViewModel().y.getValue()).getValue() != null;
				if (list != null) {
					// h(true) is called only if skipping is off, the "categories_count" value
					// (read through r3.h_2.Q) is below 1, and the list has items.
					if (!articlesFragment.skipCategoryFetch && r3.h_2.Q((Integer) articlesFragment.getViewModel().a.a("categories_count")) < 1 && !list.isEmpty()) {
						articlesFragment.getViewModel().h(true);
					}
					// While list updates are paused, the categoriesFetched flag is still written
					// but the screen is not redrawn.
					if (!articlesFragment.listUpdatesPaused) {
						articlesFragment.showLoading(articlesFragment.currentContent() == null);
						ArticlesFragment.updateViews(articlesFragment, false, 255);
						articlesFragment.refreshState();
					}
				}
				return unit;
			}
			case 4: {
				int companion = ArticlesFragment.COMPANION;
				articlesFragment.showLoading(articlesFragment.currentContent() == null);
				ArticlesFragment.updateViews(articlesFragment, false, 255);
				return unit;
			}
			case 5: {
				int companion = ArticlesFragment.COMPANION;
				articlesFragment.showLoading(articlesFragment.currentContent() == null);
				ArticlesFragment.updateViews(articlesFragment, false, 255);
				return unit;
			}
			// Kind 6 lands here, as would kinds 2 and 3 if called directly, and it only redraws
			// without touching the loading indicator.
			default:
				ArticlesFragment.updateViews(articlesFragment, false, 255);
				return unit;
		}
	}
}

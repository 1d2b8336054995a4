/*
 * Reacts to toggling between the articles and sub-categories buttons. It gives the chosen button
 * the selected tint and the other the unselected tint, then tells the resources adapter which
 * section to show. Finally it redraws the fragment with updateViews.
 */
package app.articles;

import android.content.res.ColorStateList;

import com.google.android.material.button.MaterialButton;
import com.zentenia.marcus.theatres.R;

import d8.e_2;

import support.ui.ResourcesAdapter;

public final class ArticleTabListener implements e_2 {
	public final ArticlesFragment fragment;

	public ArticleTabListener(ArticlesFragment articlesFragment) {
		this.fragment = articlesFragment;
	}

	@Override
	public final void a(int i, boolean z) {
		int companion = ArticlesFragment.COMPANION;
		ArticlesFragment articlesFragment = this.fragment;
		sp.a_2.l(articlesFragment, "this$0");
		// Only the checked callback acts. Unchecking a button changes nothing.
		if (z) {
			gp.n_2 lazyValue = articlesFragment.selectedTint;
			gp.n_2 lazyValue2 = articlesFragment.unselectedTint;
			// Tints are read from the fragment's lazy values at click time. A missing button or
			// adapter ends in sp.a_2.j0 with its field name, followed by an exception.
			if (i == R.id.siq_articles_button) {
				MaterialButton materialButton = articlesFragment.subCategoryTabButton;
				if (materialButton != null) {
					materialButton.setBackgroundTintList((ColorStateList) lazyValue2.getValue());
					MaterialButton materialButton2 = articlesFragment.articleTabButton;
					if (materialButton2 != null) {
						materialButton2.setBackgroundTintList((ColorStateList) lazyValue.getValue());
						ResourcesAdapter resourcesAdapter = articlesFragment.resourcesAdapter;
						if (resourcesAdapter != null) {
							ResourcesAdapter.updateSections(resourcesAdapter, Boolean.TRUE, Boolean.FALSE, null, null, 28);
						} else {
							sp.a_2.j0("resourcesAdapter");
							throw null;
						}
					} else {
						sp.a_2.j0("articleTabButton");
						throw null;
					}
				} else {
					sp.a_2.j0("subCategoryTabButton");
					throw null;
				}
			} else if (i == R.id.siq_sub_categories_button) {
				MaterialButton materialButton3 = articlesFragment.articleTabButton;
				if (materialButton3 != null) {
					materialButton3.setBackgroundTintList((ColorStateList) lazyValue2.getValue());
					MaterialButton materialButton4 = articlesFragment.subCategoryTabButton;
					if (materialButton4 != null) {
						materialButton4.setBackgroundTintList((ColorStateList) lazyValue.getValue());
						ResourcesAdapter resourcesAdapter2 = articlesFragment.resourcesAdapter;
						if (resourcesAdapter2 != null) {
							ResourcesAdapter.updateSections(resourcesAdapter2, Boolean.FALSE, Boolean.TRUE, null, null, 28);
						} else {
							sp.a_2.j0("resourcesAdapter");
							throw null;
						}
					} else {
						sp.a_2.j0("subCategoryTabButton");
						throw null;
					}
				} else {
					sp.a_2.j0("articleTabButton");
					throw null;
				}
			}
			// This also runs for an id matching neither button, which redraws without changing
			// tints or sections.
			ArticlesFragment.updateViews(articlesFragment, false, 191);
		}
	}
}

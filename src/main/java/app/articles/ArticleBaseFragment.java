package app.articles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;

import app.livechat.ui.BaseMenuFragment;

import com.zentenia.marcus.theatres.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ArticleBaseFragment extends BaseMenuFragment {
	public static final int COMPANION;

	static {
		COMPANION = 0;
	}

	@Override
	public final boolean hasMenuOptions() {
		ArrayList arrayList = getChildFragmentManager().d;
		if ((arrayList != null ? arrayList.size() : 0) <= 1) {
			return false;
		}
		// When exactly one entry is left after the pop, the root articles screen is showing again,
		// so its onResume is called directly.
		boolean popped = getChildFragmentManager().N(-1, 0);
		ArrayList arrayList2 = getChildFragmentManager().d;
		if (arrayList2 == null || arrayList2.size() != 1) {
			return popped;
		}
		ArticlesFragment topFragment = findTopFragment();
		if (topFragment != null) {
			topFragment.onResume();
		}
		return popped;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		sp.a_2.l(layoutInflater, "inflater");
		return layoutInflater.inflate(R.layout.siq_fragment_article_base, viewGroup, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		sp.a_2.l(view, "view");
		super.onViewCreated(view, bundle);
		// Only on first creation; after a restore the child manager already holds the fragment,
		// and adding it again would duplicate it.
		if (bundle == null) {
			v0_2 childFragmentManager = getChildFragmentManager();
			androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
			transaction.e(R.id.siq_article_base_frame, new ArticlesFragment(), ArticlesFragment.class.getName());
			// The root goes on the back stack, so it counts as one entry; hasMenuOptions stops
			// popping at one.
			transaction.c(null);
			transaction.g(false);
		}
		getChildFragmentManager().b(new FragmentAttachListener(this, 0));
	}

	@Override
	public final void onMenuItemSelected(MenuItem menuItem) {
		ArticlesFragment topFragment = findTopFragment();
		if (topFragment != null) {
			topFragment.onMenuItemSelected(menuItem);
		}
	}

	@Override
	public final void onMenuItemUnselected(MenuItem menuItem) {
		ArticlesFragment topFragment = findTopFragment();
		if (topFragment != null) {
			topFragment.onMenuItemUnselected(menuItem);
		}
	}

	/**
	 * Walks from the end so the most recently added ArticlesFragment wins; returns null when none
	 * is attached.
	 */
	public final ArticlesFragment findTopFragment() {
		List<Fragment> fragments = getChildFragmentManager().c.f();
		sp.a_2.k(fragments, "childFragmentManager.fragments");
		Object obj = null;
		ListIterator<Fragment> listIterator = fragments.listIterator(fragments.size());
		while (true) {
			if (listIterator.hasPrevious()) {
				Fragment previous = listIterator.previous();
				if (previous instanceof ArticlesFragment) {
					obj = previous;
					break;
				}
			} else {
				obj = null;
				break;
			}
		}
		if (obj instanceof ArticlesFragment) {
			return (ArticlesFragment) obj;
		}
		return null;
	}
}

/*
 * Hosts a stack of article pages inside this fragment's own child fragment manager. On first
 * creation it pushes an ArticlesFragment into the frame as the root back-stack entry. Back presses
 * arrive through hasMenuOptions, which pops pages but never the root. Menu selections are
 * forwarded to the top ArticlesFragment that findTopFragment locates. An attach listener is
 * registered in onViewCreated and removed again in onDestroyView, so each view lifetime holds
 * exactly one.
 */
package app.articles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;

import app.livechat.ui.BaseMenuFragment;

import com.zentenia.marcus.theatres.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleBaseFragment extends BaseMenuFragment {
	public static final int COMPANION;

	static {
		COMPANION = 0;
	}

	private FragmentOnAttachListener attachListener;

	@Override
	public final boolean hasMenuOptions() {
		// With one entry or none, only the root page remains, so nothing is popped and false lets
		// the caller handle the back press itself.
		if (getChildFragmentManager().getBackStackEntryCount() <= 1) {
			return false;
		}
		boolean popped = getChildFragmentManager().popBackStackImmediate();
		// The pop is immediate, so the count is already updated here. For example, 3 entries pop
		// to 2 and the method returns, while 2 pop to 1 and the root page's onResume is called by
		// hand.
		if (getChildFragmentManager().getBackStackEntryCount() != 1) {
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
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		return layoutInflater.inflate(R.layout.siq_fragment_article_base, viewGroup, false);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// A non-null bundle means the view is being restored and the child manager already holds
		// its pages, so adding another ArticlesFragment would duplicate the root.
		if (bundle == null) {
			FragmentManager childFragmentManager = getChildFragmentManager();
			FragmentTransaction transaction = childFragmentManager.beginTransaction();
			transaction.replace(R.id.siq_article_base_frame, new ArticlesFragment(), ArticlesFragment.class.getName());
			// Putting the root on the back stack makes it count as one entry, which is why
			// hasMenuOptions treats a count of 1 as nothing left to pop.
			transaction.addToBackStack(null);
			transaction.commit();
		}
		// A fresh listener is made for every view creation and paired with the removal in
		// onDestroyView.
		attachListener = new FragmentAttachListener(this, 0);
		getChildFragmentManager().addFragmentOnAttachListener(attachListener);
	}

	@Override
	public void onDestroyView() {
		// The listener is cleared after removal, so a second onDestroyView without an
		// onViewCreated in between skips the removal.
		if (attachListener != null) {
			getChildFragmentManager().removeFragmentOnAttachListener(attachListener);
			attachListener = null;
		}
		super.onDestroyView();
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

	public final ArticlesFragment findTopFragment() {
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
		Object obj = null;
		// The iterator starts past the last element and walks backwards, so it finds the
		// ArticlesFragment nearest the end of the manager's list. An empty list or one with no
		// match yields null.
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

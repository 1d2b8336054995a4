package app.articles;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

/**
 * Holds a target and a kind tag; ArticleBaseFragment registers one with kind 0 and itself as
 * target.
 */
public final class FragmentAttachListener implements FragmentOnAttachListener {
	public final int kind;
	public final Object target;

	public FragmentAttachListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	// The decompiled listener carries no body: an attached page needs nothing more here.
	@Override
	public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
	}
}

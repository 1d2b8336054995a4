package app.articles;

import androidx.fragment.app.s0_2;

/**
 * Holds a target and a kind tag; ArticleBaseFragment registers one with kind 0 and itself as
 * target.
 */
public final class FragmentAttachListener implements s0_2 {
	public final int kind;
	public final Object target;

	public FragmentAttachListener(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}
}

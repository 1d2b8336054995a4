/*
 * Coroutine body that pulls the current list from the view model's f() value and, when one exists,
 * shows it and refreshes the fragment state. It never suspends and does nothing for a null value.
 */
package app.articles;

import java.util.List;

import coroutines.CoroutineScope;

import gp.Unit;

import lp.Continuation;

import mp.CoroutineSingletons;

import np.SuspendLambda;

import tp.Function2;

public final class ArticleValueCoroutine extends SuspendLambda implements Function2 {
	public final ArticlesFragment fragment;

	public ArticleValueCoroutine(ArticlesFragment articlesFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = articlesFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ArticleValueCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((ArticleValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
		return Unit.a;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		r3.h_2.b0(obj);
		int companion = ArticlesFragment.COMPANION;
		ArticlesFragment articlesFragment = this.fragment;
		List list = (List) articlesFragment.getViewModel().f().getValue();
		// A null list means no data yet, so the existing display is left untouched.
		if (list != null) {
			articlesFragment.showItems(list);
			articlesFragment.refreshState();
		}
		return Unit.a;
	}
}

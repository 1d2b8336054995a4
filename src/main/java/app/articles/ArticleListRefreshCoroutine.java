/*
 * Coroutine body that takes a list argument, ignores its contents and makes the fragment recompute
 * its article display through onArticlesChanged. invoke builds a fresh instance per call and runs
 * it to completion.
 */
package app.articles;

import java.util.List;

import gp.Unit;

import lp.Continuation;

import mp.CoroutineSingletons;

import np.SuspendLambda;

import tp.Function2;

public final class ArticleListRefreshCoroutine extends SuspendLambda implements Function2 {
	public final ArticlesFragment fragment;

	public ArticleListRefreshCoroutine(ArticlesFragment articlesFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = articlesFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ArticleListRefreshCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((ArticleListRefreshCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
		return Unit.a;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		r3.h_2.b0(obj);
		// The body never suspends, so the fragment update happens synchronously within invoke.
		ArticlesFragment.onArticlesChanged(this.fragment);
		return Unit.a;
	}
}

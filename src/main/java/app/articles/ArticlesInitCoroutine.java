/*
 * Coroutine body that receives a CoroutineScope and starts two lifecycle-bound jobs in it for the
 * fragment, LifecycleRepeatJobR and then LifecycleRepeatJobT. The scope is captured in create,
 * which invoke calls before invokeSuspend.
 */
package app.articles;

import coroutines.CoroutineScope;

import gp.Unit;

import lp.Continuation;

import mp.CoroutineSingletons;

import np.SuspendLambda;

import tp.Function2;

public final class ArticlesInitCoroutine extends SuspendLambda implements Function2 {
	public final ArticlesFragment fragment;
	public Object scope;

	public ArticlesInitCoroutine(ArticlesFragment articlesFragment, Continuation continuation) {
		super(2, continuation);
		this.fragment = articlesFragment;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		ArticlesInitCoroutine articlesInitCoroutine = new ArticlesInitCoroutine(this.fragment, continuation);
		// invokeSuspend casts this field to CoroutineScope, so the instance must come from create
		// rather than the constructor alone.
		articlesInitCoroutine.scope = obj;
		return articlesInitCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((ArticlesInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
		return Unit.a;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		r3.h_2.b0(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		// Both jobs go through sp.a_2.O with the same captured scope, and this body returns
		// without waiting for either.
		sp.a_2.O(coroutineScope, null, null, new LifecycleRepeatJobR(this.fragment, null), 3);
		sp.a_2.O(coroutineScope, null, null, new LifecycleRepeatJobT(this.fragment, null), 3);
		return Unit.a;
	}
}

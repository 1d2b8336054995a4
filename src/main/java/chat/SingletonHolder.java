/*
 * Holds a Lazy built by DialogBuilder.createLazy from ChatDefaultLambda.instance, next to a static
 * instance slot starting null and a lock object.
 */
package chat;

import dialogs.DialogBuilder;

import kotlin.Lazy;

public final class SingletonHolder {
	public static SingletonHolder instance = null;
	public static final Object lock = new Object();
	public final Lazy lazyInstance;

	public SingletonHolder() {
		this.lazyInstance = DialogBuilder.createLazy(ChatDefaultLambda.instance);
	}
}

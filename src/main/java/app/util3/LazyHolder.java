/*
 * Holds a single static Lazy, built by DialogBuilder.lazy around AttributeAction(28) when the
 * class initializes.
 */
package app.util3;

import kotlin.Lazy;

import app.event.AttributeAction;

import dialogs.DialogBuilder;

public abstract class LazyHolder {
    public static final Lazy lazyInstance = DialogBuilder.lazy(new AttributeAction(28));
}

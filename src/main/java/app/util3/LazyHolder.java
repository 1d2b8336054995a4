package app.util3;

import runtime.LazyValue;

import attributes.AttributeAction;

import dialogs.DialogBuilder;

/**
 * A static holder, so every caller shares the single lazyInstance.
 */
public abstract class LazyHolder {
    public static final LazyValue lazyInstance = DialogBuilder.lazy(new AttributeAction(28));
}

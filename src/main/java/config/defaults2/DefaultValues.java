/*
 * Exposes one shared DEFAULTS holder, created lazily through DialogBuilder.createLazy.
 */
package config.defaults2;

import app.crash2.CoreLogMessage;

import dialogs.DialogBuilder;

import kotlin.Lazy;

public abstract class DefaultValues {
    public static final Lazy DEFAULTS = DialogBuilder.createLazy(new CoreLogMessage(6));
}

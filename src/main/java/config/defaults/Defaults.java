package config.defaults;

import gp.LazyValue;

import dialogs.DialogBuilder;

import app.modules.ModuleLoaderMessages;

public abstract class Defaults {
    /**
     * Static final, so every caller sees the same LazyValue instance.
     */
    public static final LazyValue defaultConfig = DialogBuilder.lazy(new ModuleLoaderMessages(17));
}

/*
 * Holds a default config that is built lazily, once, on first access to defaultConfig.
 */
package config.defaults;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.modules.ModuleLoaderMessages;

public abstract class Defaults {
    public static final Lazy defaultConfig = LazyKt.lazy(new ModuleLoaderMessages(17));
}

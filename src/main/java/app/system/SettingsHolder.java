/*
 * Implements SettingsProvider by holding a single SettingsDelegate passed at construction, exposed
 * as a public final field.
 */
package app.system;

import delegates.SettingsDelegate;
import settings.SettingsProvider;

public final class SettingsHolder implements SettingsProvider {
    public final SettingsDelegate delegate;

    public SettingsHolder(SettingsDelegate delegate) {
        this.delegate = delegate;
    }
}

/*
 * Abstract base for a user event, holding an enabled flag and a DataMapBuilder payload, both fixed
 * at construction.
 */
package user.identity;

import datamap.DataMapBuilder;

public abstract class BaseUserEvent {
    public final boolean isEnabled;
    public final DataMapBuilder payload;

    public BaseUserEvent(boolean enabled, DataMapBuilder dataMapBuilder) {
        this.isEnabled = enabled;
        this.payload = dataMapBuilder;
    }
}

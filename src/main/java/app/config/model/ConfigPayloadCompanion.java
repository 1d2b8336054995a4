/*
 * Exposes the shared ConfigPayloadSerializer singleton through serializer().
 */
package app.config.model;

import sq.KSerializer;

public final class ConfigPayloadCompanion {
    public final KSerializer serializer() {
        return ConfigPayloadSerializer.INSTANCE;
    }
}

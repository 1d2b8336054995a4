/*
 * Returns the serializer held in LazyConfigSerializer.cachedSerializer's value, cast to
 * KSerializer.
 */
package app.config.model;

import sq.KSerializer;

public final class ConfigPayloadSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) LazyConfigSerializer.cachedSerializer.getValue();
    }
}

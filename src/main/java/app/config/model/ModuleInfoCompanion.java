/*
 * Returns the single shared ModuleInfoSerializer instance for ModuleInfo.
 */
package app.config.model;

public final class ModuleInfoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ModuleInfoSerializer.INSTANCE;
    }
}

/*
 * Gives callers the shared DataSyncConfigSerializer instance for DataSyncConfig.
 */
package config;

public final class DataSyncConfigCompanion {
    public final sq.b_2 serializer() {
        return DataSyncConfigSerializer.INSTANCE;
    }
}

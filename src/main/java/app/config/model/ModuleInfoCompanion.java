package app.config.model;

public final class ModuleInfoCompanion {

    /**
     * Every call returns the same shared ModuleInfoSerializer instance.
     */
    public final sq.b_2 serializer() {
        return ModuleInfoSerializer.INSTANCE;
    }
}

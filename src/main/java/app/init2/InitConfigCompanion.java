/*
 * Returns the static InitConfigSerializer.instance field as its sq.b_2 serializer.
 */
package app.init2;

public final class InitConfigCompanion {
    public final sq.b_2 serializer() {
        return InitConfigSerializer.instance;
    }
}

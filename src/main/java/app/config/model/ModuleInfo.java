/*
 * Immutable value type for a module's name, version and nested flag. Its equals, hashCode and
 * toString are based on all three fields, so two instances with equal fields compare equal. Code
 * builds it through the public constructors, which require a non-null version and default the
 * nested flag to false. The generated serializer, reached through the Companion, uses the bitmask
 * constructor instead.
 */
package app.config.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.clicks2.CommonUtils;

import text.StringBuilderUtils;

public final class ModuleInfo {

    public static final ModuleInfoCompanion Companion = new ModuleInfoCompanion();
    public final String name;
    public final String version;
    public final boolean isNestedModule;

    public ModuleInfo(
            int seen,
            String name,
            String version,
            boolean isNestedModule) {
        // Each of the low three bits of seen marks one deserialized field, and all three must be
        // present. For example, seen=3 gives 3&7=3, which is not 7, so the helper throws a
        // missing-field exception.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ModuleInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.version = version;
        this.isNestedModule = isNestedModule;
    }

    public ModuleInfo(String name, String version) {
        this(name, version, false);
    }

    public ModuleInfo(String name, String version, boolean isNestedModule) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.version = version;
        this.isNestedModule = isNestedModule;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModuleInfo)) {
            return false;
        }
        ModuleInfo other = (ModuleInfo) o;
        String otherName = other.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        return this.isNestedModule == other.isNestedModule;
    }

    public final int hashCode() {
        // The boolean part uses Boolean's standard 1231/1237 values. A null name counts as 0
        // before it is multiplied by 31 and folded together with the version.
        return (this.isNestedModule ? 1231 : 1237) + CommonUtils.combineStringHash(this.version, (this.name == null ? 0 : this.name.hashCode()) * 31, 31);
    }

    public final String toString() {
        return StringBuilderUtils.appendBooleanAndChar(new StringBuilder("ModuleInfo(name=").append(this.name).append(", version=").append(this.version).append(", isNestedModule="), this.isNestedModule, ')');
    }
}

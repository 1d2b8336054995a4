/*
 * Immutable record of one permission result: the permission name, whether it was granted, and
 * whether the platform would show a rationale. Equality and hashing cover all three fields.
 */
package permission;

import text.StringBuilderUtils;

public final class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, not instanceof; booleans are compared before the name.
        if (o != null && Permission.class == o.getClass()) {
            Permission that = (Permission) o;
            if (this.granted != that.granted) {
                return false;
            }
            if (this.shouldShowRationale != that.shouldShowRationale) {
                return false;
            }
            // A null name throws NullPointerException here and in hashCode.
            return this.name.equals(that.name);
        }
        return false;
    }

    public final int hashCode() {
        // For name hash h, granted true and rationale false: (h*31+1)*31+0 = 961h+31.
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Permission{name='");
        sb.append(this.name);
        sb.append("', granted=");
        sb.append(this.granted);
        sb.append(", shouldShowRequestPermissionRationale=");
        return StringBuilderUtils.finish(sb, this.shouldShowRationale, '}');
    }
}

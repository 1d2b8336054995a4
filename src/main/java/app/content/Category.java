/*
 * Holds a category's id and name, both nullable, as read by Gson from the "id" and "name" keys,
 * with value equality over both fields.
 */
package app.content;

import app.clicks2.CommonUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Category {
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return Intrinsics.areEqual(id, category.id) && Intrinsics.areEqual(name, category.name);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(this.id);
        sb.append(", name=");
        return CommonUtils.appendStringAndChar(sb, this.name, ')');
    }
}

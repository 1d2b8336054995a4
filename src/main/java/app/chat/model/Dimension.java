/*
 * Holds an optional height and width as boxed doubles from the JSON keys height and width, with
 * value equality that Attachment relies on when comparing dimensions.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Dimension {
    @SerializedName("height")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Double height;
    @SerializedName("width")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Double width;

    public Dimension(@org.jetbrains.annotations.Nullable java.lang.Double height, @org.jetbrains.annotations.Nullable
            java.lang.Double width) {
        super();
        this.height = height;
        this.width = width;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
            java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.model.Dimension)) {
            return false;
        }
        app.chat.model.Dimension dimension = (app.chat.model.Dimension) other;
        // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 differ.
        // Double.hashCode uses the same bits, which keeps hashing in step with equality.
        if (!Intrinsics.areEqual(height, dimension.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(width, dimension.width)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash is height's hash times 31 plus width's hash, with null counting as 0; both null
        // gives 0.
        int result = (height == null ? 0 : height.hashCode()) * 31;
        return result + (width != null ? width.hashCode() : 0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Dimension(height=" + height + ", width=" + width + ")";
    }
}

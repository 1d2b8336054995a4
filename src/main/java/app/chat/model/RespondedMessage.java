/*
 * Holds an answer tied to a message: an optional id, a MessageType and a value of any type, read
 * from the JSON keys id, type and value. Equality, hashing and the string form all use the order
 * type, value, id, which is also the constructor's parameter order.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import app.clicks2.CommonUtils;

public final class RespondedMessage {
    @SerializedName("id")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String id;
    @SerializedName("type")
    @org.jetbrains.annotations.Nullable
    private final app.chat.model.MessageType type;
    /**
     * Declared as Object, so Gson fills it with its default mapping for untyped JSON: a number
     * becomes a Double and an object becomes a map. Callers must check the type before casting.
     */
    @SerializedName("value")
    @org.jetbrains.annotations.Nullable
    private final java.lang.Object value;

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getId() {
        return id;
    }

    @org.jetbrains.annotations.Nullable
    public final app.chat.model.MessageType getType() {
        return type;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.Object getValue() {
        return value;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
            java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.chat.model.RespondedMessage)) {
            return false;
        }
        app.chat.model.RespondedMessage message = (app.chat.model.RespondedMessage) other;
        // type is an enum, so != compares the constants directly. value uses its own equals, so a
        // Double 1.0 does not equal an Integer 1.
        if (type != message.type) {
            return false;
        }
        if (!Intrinsics.areEqual(value, message.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, message.id)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Example: with type and value null the first two steps give 0, so the result is id's
        // hash, or 0 when id is also null.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        return result + (id != null ? id.hashCode() : 0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return CommonUtils.appendStringAndChar(new StringBuilder("RespondedMessage(type=").append(type).append(", value=")
                .append(value).append(", id="), id, ')');
    }

    public RespondedMessage(@org.jetbrains.annotations.Nullable
            app.chat.model.MessageType type, @org.jetbrains.annotations.Nullable
            java.lang.Object value, @org.jetbrains.annotations.Nullable java.lang.String id) {
        super();
        this.type = type;
        this.value = value;
        this.id = id;
    }
}

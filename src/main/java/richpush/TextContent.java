/*
 * Groups a title, a message and a summary as CharSequence values, with equals, hashCode and
 * toString built from all three.
 */
package richpush;

import kotlin.jvm.internal.Intrinsics;

public final class TextContent {

    public final CharSequence title;

    public final CharSequence message;

    public final CharSequence summary;

    public TextContent(CharSequence title, CharSequence message, CharSequence summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextContent)) {
            return false;
        }
        TextContent textContent = (TextContent) other;
        // Each CharSequence is compared with its own equals, so a String and a StringBuilder
        // holding the same characters are not equal.
        return Intrinsics.areEqual(this.title, textContent.title) && Intrinsics.areEqual(this.message, textContent.message) && Intrinsics.areEqual(this.summary, textContent.summary);
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced, so hashCode throws NullPointerException if any of
        // them is null, even though equals accepts nulls.
        return (((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "TextContent(title=" + this.title + ", message=" + this.message + ", summary=" + this.summary + ')';
    }
}

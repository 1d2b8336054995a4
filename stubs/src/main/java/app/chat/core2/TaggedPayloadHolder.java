// Stand-in for Zoho SalesIQ internal app.chat.core2.TaggedPayloadHolder: the first-commit copy
// (src/main/java/app/chat/core2/TaggedPayloadHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.core2;

/** A callback of several kinds; target is what the kind works on. */
public final class TaggedPayloadHolder {
    public int kind;
    public Object target;

    public TaggedPayloadHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

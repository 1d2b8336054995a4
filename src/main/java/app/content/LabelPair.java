/*
 * Holds two nullable strings as a ChatListItem, both fixed at construction.
 */
package app.content;

public final class LabelPair extends ChatListItem {
    public final String first;
    public final String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Ties each rating state to the lowercase label string held in its label field.
 */
package app.content;

public enum RatedType {
    Viewed("viewed"),
    Liked("liked"),
    Disliked("disliked");

    public final String label;

    RatedType(String label) {
        this.label = label;
    }
}

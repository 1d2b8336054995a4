// Stand-in for an R8-merged library internal (exists nowhere here) that the first-commit
// app.core2.PushHandler names: the metadata of an image frame (its size). Called members only.
package defaults;

public final class DefaultHolder {
    public int width;
    public int height;
}

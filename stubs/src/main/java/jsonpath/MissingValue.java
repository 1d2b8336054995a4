// Stand-in for a kotlinx-serialization internal jsonpath.MissingValue (the JSON path's placeholder is private there;
// nothing in the tree declares it): the mark of a path slot with no element, which app.color.ValueHolder kind 10 skips.
package jsonpath;

public final class MissingValue {
    public static final MissingValue INSTANCE = new MissingValue();

    private MissingValue() {
    }
}

// Stand-in for an R8-synthesized outline helper (a1.a_2 in the first commit; no public
// counterpart): v appends a flag and a closing character and returns the text (the config
// classes' toString); A takes the element HomeBindingLambda (5) hands it before it throws.
package a1;

public final class a_2 {
    private a_2() {
    }

    public static String v(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static void A(Object element) {
    }
}

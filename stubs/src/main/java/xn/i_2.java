// Stand-in for a Zoho SalesIQ internal under its obfuscated name xn.i_2 (Mobilisten, not served): the help-articles filter: which resource kinds it shows (d, e, f); b(true) applies it.
package xn;

public class i_2 {
    public boolean d;
    public boolean e;
    public boolean f;
    public int appliedCount;

    public void b(boolean apply) {
        if (apply) {
            appliedCount++;
        }
    }
}

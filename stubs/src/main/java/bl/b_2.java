// Stand-in for Zoho SalesIQ's LauncherProperties (Mobilisten, not served; obfuscated bl.b_2): the
// launcher mode and position.
package bl;

public final class b_2 {
    public final int mode;
    public int c;

    public b_2(int mode) {
        this.mode = mode;
    }
}

// Stand-in for Zoho SalesIQ's InitConfig (Mobilisten, not served; obfuscated bl.a_2): the font
// paths by key.
package bl;

import java.util.Hashtable;

public final class a_2 {
    public Hashtable<Integer, String> a;
}

// Stand-in for a Zoho SalesIQ internal under its obfuscated name an.j_2 (Mobilisten, not served): one kind of help-articles list entry (see an.k_2):
// a filter, with its sub-filters (a), what choosing it passes on (b) and whether it can be chosen (c), as app.ui4.OnClickDispatcher (5) reads it.
package an;

import java.util.Collection;

public class j_2 extends k_2 {
    public Collection<?> a;
    public Object b;
    public boolean c;
}

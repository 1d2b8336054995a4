// Stand-in for a Zoho SalesIQ internal under its obfuscated name an.g_2 (Mobilisten, not served): a help-articles list entry that is an article, with its id (c()).
package an;

public class g_2 extends k_2 {
    private final String id;

    public g_2(String id) {
        this.id = id;
    }

    public String c() {
        return id;
    }
}

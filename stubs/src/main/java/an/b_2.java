// Stand-in for a Zoho SalesIQ internal under its obfuscated name an.b_2 (Mobilisten, not served): one kind of help-articles list entry (see an.k_2).
package an;

public class b_2 extends k_2 {
}

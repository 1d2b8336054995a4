// Stand-in for a Zoho SalesIQ internal under its obfuscated name an.k_2 (Mobilisten, not served): a help-articles list entry (base of the entry kinds b_2, h_2, j_2, g_2).
package an;

public abstract class k_2 {
}

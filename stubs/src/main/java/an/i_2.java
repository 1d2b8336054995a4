// Stand-in for a Zoho SalesIQ internal under its obfuscated name an.i_2 (Mobilisten, not served): the kinds of help resource an articles filter toggles, in the order the filter reads their ordinals (0: d, 1 and 2: f, 3: e).
package an;

public enum i_2 {
    a,
    b,
    c,
    d
}

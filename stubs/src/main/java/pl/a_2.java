// Stand-in for the Zoho SalesIQ chat library's image preview item (obfuscated pl.a_2, not served
// by a registry): f is the image's address.
package pl;

public final class a_2 {
    public String f;
}

// Stand-in for the Zoho SalesIQ chat library's image preview item (obfuscated pl.a_2, also named pl.ViewerImage; not
// served by a registry): f is the image's address, senderName the id of the image in its chat, file the kept copy.
package pl;

import java.io.File;

public class a_2 {
    public String f;
    public String senderName;
    public File file;
}

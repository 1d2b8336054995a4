// Stand-in for the Zoho SalesIQ chat library's image loader (obfuscated il.c_2, not served by a
// registry): d(view, url, ...) loads the image at url into the view with Glide.
package il;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class c_2 {
    public static void d(ImageView view, String url, boolean a, boolean b, Object c, Object d, Object e, int flags) {
        Glide.with(view).load(url).into(view);
    }
}

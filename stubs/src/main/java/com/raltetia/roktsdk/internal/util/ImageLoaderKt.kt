// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.util.ImageLoaderKt (Rokt, not served;
// nothing in the tree declares it): puts a loaded offer image into its view.
package com.raltetia.roktsdk.internal.util

import android.graphics.Bitmap
import android.widget.ImageView

object ImageLoaderKt {
    @JvmStatic
    fun b(imageView: ImageView, bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }
}

/*
 * Loads a Bitmap, or any other source as a GIF when allowed, into an ImageView through Glide,
 * applying RoundedBorderTransformation for corners and border. All work happens in run(), which
 * logs each stage and catches every Throwable, so a failed load only produces a log entry.
 */
package app.inapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.payload.BorderStyle;
import app.ui.transform.RoundedBorderTransformation;
import inappmessages.InAppLogMessages;

public final class ImageLoadRunnable implements Runnable {
   public final Context context;
   public final Object src;
   public final SdkInstance sdkInstance;
   public final boolean allowGif;
   public final BorderStyle transformInfo;
   public final float cornerRadius;
   public final ImageView imageView;

   /**
    * Takes cornerRadius first and allowGif last, an order unlike the fields', so positional call
    * sites must follow this signature.
    */
   public ImageLoadRunnable(float cornerRadius, Context context, ImageView imageView, SdkInstance sdkInstance, BorderStyle transformInfo, Object src, boolean allowGif) {
      this.context = context;
      this.src = src;
      this.sdkInstance = sdkInstance;
      this.allowGif = allowGif;
      this.transformInfo = transformInfo;
      this.cornerRadius = cornerRadius;
      this.imageView = imageView;
   }

   @Override
   public final void run() {
      BorderStyle border = this.transformInfo;
      float radius = this.cornerRadius;
      Context context = this.context;
      Object src = this.src;
      SdkInstance sdkInstance = this.sdkInstance;
      ImageView imageView = this.imageView;
      try {
         RequestManager manager = Glide.with(context);
         BaseRequestOptions options;
         // bitmaps are always supported, anything else only as a gif
         if (src instanceof Bitmap) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppLogMessages.LOADING_BITMAP, 7);
            options = manager.asBitmap();
         } else {
            // With allowGif false, a non-Bitmap src throws here and lands in the catch below, so
            // nothing is loaded and the failure is only logged.
            if (!this.allowGif) {
               throw new Exception("loadImage(): src type is not supported");
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppLogMessages.LOADING_GIF, 7);
            options = manager.asGif();
         }
         // The transform is set on the typed request before load(src), so the same radius and
         // border apply on both the Bitmap and GIF paths.
         BaseRequestOptions transformed = options.transform(new RoundedBorderTransformation(border, radius));
         ((RequestBuilder) transformed).load(src).into(imageView);
         RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppLogMessages.IMAGE_LOADED, 7);
      } catch (Throwable t) {
         // Catching Throwable rather than only Exception keeps errors raised by Glide here instead
         // of on the thread that runs this Runnable.
         RemoteLogger.log(sdkInstance.logger, 1, t, null, InAppLogMessages.IMAGE_LOAD_FAILED, 4);
      }
   }
}

/*
 * A request body that streams a file into the sink in 8192-byte chunks and reports whole-number
 * upload percentages to an optional listener, passing the message id. writeTo works out the
 * percent before each chunk and calls the listener only when it differs from lastPercent. After
 * the last chunk it sends 100. contentLength is taken from the file, and contentType from the
 * given type string.
 */
package app.upload;

import ar.MediaType;
import ar.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Pattern;

import nr.BufferedSink;

import chat.utils.h_2;
import chat.utils.j_2;

import tp.Function2;

public final class FileUploadBody extends RequestBody {
   public final String contentType;
   public final File file;
   public final String messageId;
   /**
    * Starts at -1 so the first chunk's 0 is reported. It keeps its value between writeTo calls.
    */
   public int lastPercent;
   public final Function2 progressListener;

   public FileUploadBody(File file, String messageId, String contentType, Function2 progressListener) {
      sp.Intrinsics.l(file, "file");
      sp.Intrinsics.l(messageId, "messageId");
      sp.Intrinsics.l(contentType, "contentType");
      super();
      this.file = file;
      this.messageId = messageId;
      this.contentType = contentType;
      this.progressListener = progressListener;
      this.lastPercent = -1;
   }

   @Override
   public final long contentLength() {
      return this.file.length();
   }

   @Override
   public final MediaType contentType() {
      Pattern pattern = MediaType.d;
      return j_2.s(this.contentType);
   }

   @Override
   public final void writeTo(BufferedSink sink) {
      try {
         String messageId = this.messageId;
         Function2 progressListener = this.progressListener;
         File file = this.file;
         // For an empty file the loop ends on the first read and only 100 is reported, so no chunk
         // divides by a zero length.
         long length = file.length();
         byte[] buffer = new byte[8192];
         FileInputStream stream = new FileInputStream(file);
         double uploaded = 0.0D;
         try {
            while (true) {
               int read = stream.read(buffer);
               if (read == -1) {
                  break;
               }

               // percentage of bytes written before this chunk
               int percent = (int)(uploaded / length * 100);
               // Added after percent is computed, so a 20000-byte file reports 0, 40 (8192/20000)
               // and 81 (16384/20000) for its three chunks, then 100.
               uploaded += (double)(long)read;
               if (percent != this.lastPercent && progressListener != null) {
                  progressListener.invoke(messageId, percent);
               }

               this.lastPercent = percent;
               sink.write(buffer, 0, read);
            }
         } catch (Throwable error) {
            h_2.m(error);
            // Closing before the rethrow releases the file when a read or sink write fails.
            stream.close();
            throw sneakyThrow(error);
         }

         // This runs after the loop ends normally, so listeners get a final 100.
         if (progressListener != null) {
            progressListener.invoke(messageId, 100);
         }

         stream.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The return type
      // only lets callers write throw.
      throw (T)thrown;
   }
}

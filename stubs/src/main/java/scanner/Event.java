// Stand-in for a zxing-android-embedded internal (scanner.Event in the first commit: a decoded
// barcode with the frame it came from): the decoded text, format, raw bytes and metadata of a
// zxing core Result.
package scanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

public final class Event {
    public final FrameData frame;
    public final Decoded result;

    public Event(FrameData frame, Result decoded) {
        this.frame = frame;
        this.result = new Decoded(decoded);
    }

    public static final class Decoded {
        public final String text;
        public final BarcodeFormat format;
        public final byte[] rawBytes;
        public final Map<ResultMetadataType, Object> metadata;

        Decoded(Result decoded) {
            this.text = decoded.getText();
            this.format = decoded.getBarcodeFormat();
            this.rawBytes = decoded.getRawBytes();
            this.metadata = decoded.getResultMetadata();
        }
    }
}

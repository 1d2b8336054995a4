/*
 * Decodes an Aztec symbol from the binary image supplied by a DependencyDao. decode runs the
 * Detector and Decoder once with detect(false) and, if either throws, once more with detect(true).
 * It then reports the found points to an optional callback hint and wraps the text, raw bytes and
 * any metadata in a Result. The reader keeps no state between calls.
 */
package aztec;

import java.util.List;
import java.util.Map;

import app.core2.DependencyDao;
import app.decode.BarcodeFormat;
import app.decode.DecodeHintType;
import app.decode.FormatException;
import app.decode.NotFoundException;
import app.decode.Reader;
import app.decode.Result;
import app.decode.ResultMetadataType;
import com.google.zxing.ResultPoint;
import app.decode.ResultPointCallback;
import app.decode.common.DecoderResult;
import app.decoder.Decoder;
import app.detector.Detector;

public final class AztecReader implements Reader {
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(DependencyDao dependencyDao) throws NotFoundException, FormatException {
        // Null hints mean no result-point callback is invoked.
        return decode(dependencyDao, null);
    }

    @Override
    public final Result decode(DependencyDao dependencyDao, Map map) throws NotFoundException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] resultPoints = null;
        // One detector serves both attempts; only the flag passed to detect differs.
        Detector detector = new Detector(dependencyDao.getBlackMatrix());
        NotFoundException notFoundException = null;
        FormatException formatException = null;
        try {
            AztecDetectionResult detectorResult = detector.detect(false);
            // Points from the latest attempt win: if decoding fails after the first detection, the
            // second attempt overwrites them.
            resultPoints = (ResultPoint[]) detectorResult.secondary;
            decoderResult = new Decoder().decode(detectorResult);
        } catch (NotFoundException e) {
            notFoundException = e;
            decoderResult = null;
        } catch (FormatException e) {
            formatException = e;
            decoderResult = null;
        }
        // Second attempt with the detector flag set; the first failure is reported if both fail
        if (decoderResult == null) {
            try {
                AztecDetectionResult detectorResult = detector.detect(true);
                resultPoints = (ResultPoint[]) detectorResult.secondary;
                decoderResult = new Decoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // The first attempt's exception takes precedence, so a NotFoundException from the
                // first try is rethrown even when the retry failed with a FormatException.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // Reached only after a successful decode, so resultPoints is non-null here.
        if (map != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                for (ResultPoint resultPoint : resultPoints) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }
        String text = (String) decoderResult.text;
        byte[] rawBytes = (byte[]) decoderResult.rawBytes;
        System.currentTimeMillis();
        Result result = new Result(text, rawBytes, resultPoints, BarcodeFormat.AZTEC, 0);
        // Byte segments and the error-correction level are attached only when the decoder produced
        // them.
        List byteSegments = (List) decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = (String) decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}

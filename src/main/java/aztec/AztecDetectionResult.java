/*
 * Immutable record of an Aztec symbol detection. The sampled bit matrix and corner points go to
 * WidgetHolder, while compact, the layer count and the data-block count are kept as public fields
 * for the decoder.
 */
package aztec;

import app.core2.WidgetHolder;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

public final class AztecDetectionResult extends WidgetHolder {
    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    public AztecDetectionResult(BitMatrix bitMatrix, ResultPoint[] resultPoints, boolean compact, int nbLayers, int nbDatablocks) {
        super(19, bitMatrix, resultPoints);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}

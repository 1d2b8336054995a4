package camera.scaling;

import android.graphics.Rect;
import android.util.Log;

import camera.Size;

/**
 * Scales the preview to the wanted size and centers it there. The overflow falls outside the
 * wanted area on both sides.
 */
public final class CenterCropStrategy extends ScaleStrategy {

    /**
     * Scores the match of the scaled preview against the wanted size, penalizing upscaling.
     *
     * @param previewSize The size of the preview data
     * @param wantedSize  The current size of the underlying destination container
     */
    @Override
    public float score(Size previewSize, Size wantedSize) {
        // Non-positive preview dimensions score 0. This also keeps the division by
        // previewSize.width below from ever seeing zero.
        if (previewSize.width > 0 && previewSize.height > 0) {
            Size scaledPreview = previewSize.scaleTo(wantedSize);

            // Punish upscaling images.
            float upScaling = (float) scaledPreview.width * 1.0f / previewSize.width;
            if (upScaling > 1.0f) {
                // Upscaling by 2 gives (1/2)^1.1 ≈ 0.467, slightly below the 0.5 that downscaling
                // by 2 keeps. The same factor therefore costs more upward.
                upScaling = (float) Math.pow(1.0f / upScaling, 1.1);
            }

            float widthScore = (scaledPreview.width * 1.0f / wantedSize.width);
            float heightScore = (scaledPreview.height * 1.0f / wantedSize.height);

            float score = heightScore * widthScore;
            // Example: wanted 100x100 and scaled 100x150 give score 1.5, so inverse is 0.296
            // times upScaling.
            float inverse = 1.0f / score / score / score * upScaling;

            return inverse;
        }

        return 0;
    }

    /**
     * Centers the scaled preview on the wanted size; the parts that overflow are cropped.
     *
     * @param previewSize The size of the preview data
     * @param wantedSize  The current size of the underlying destination container
     */
    @Override
    public Rect computeRect(Size previewSize, Size wantedSize) {
        // Compute a fit with the preview sized to the wanted size.
        final Size scaledPreview = previewSize.scaleTo(wantedSize);

        Log.i("m", "Preview: " + previewSize + "; Scaled: " + scaledPreview + "; Want: " + wantedSize);

        // dx and dy are half the overflow. A preview scaled 1200 wide into 1000 gives dx = 100 and
        // a rect from -100 to 1100. Integer division drops an odd pixel.
        final int dx = (scaledPreview.width - wantedSize.width) / 2;
        final int dy = (scaledPreview.height - wantedSize.height) / 2;

        return new Rect(-dx, -dy, scaledPreview.width - dx, scaledPreview.height - dy);
    }
}

package camera.scaling;

import android.graphics.Rect;

import camera.Size;

/**
 * Stretches the preview over the whole wanted size.
 */
public final class FitStrategy extends ScaleStrategy {

    /**
     * Scores the match, penalizing both scaling and a mismatch of the aspect ratios.
     *
     * @param previewSize The size of the preview data
     * @param wantedSize  The current size of the underlying destination container
     */
    @Override
    public float score(Size previewSize, Size wantedSize) {
        // Non-positive preview dimensions score 0.
        if (previewSize.width > 0 && previewSize.height > 0) {
            // Penalize scaling in either direction.
            float scaledXDown = ((float) previewSize.width * 1.0f / wantedSize.width);
            // Each ratio is folded to at least 1, so scaling up or down by the same factor costs
            // the same. 2x either way gives 2.
            if (scaledXDown < 1.0f) {
                scaledXDown = 1.0f / scaledXDown;
            }

            float scaledYDown = ((float) previewSize.height * 1.0f / wantedSize.height);
            if (scaledYDown < 1.0f) {
                scaledYDown = 1.0f / scaledYDown;
            }

            // This is 1 only when both dimensions match. Twice as wide at equal height gives 0.5.
            float downScore = 1.0f / scaledXDown / scaledYDown;


            float aspectPreview = (previewSize.width * 1.0f / previewSize.height);
            float aspectWanted = wantedSize.width * 1.0f / wantedSize.height;

            // Score the aspect ratio match independently.
            float aspectRatioMatch = (aspectPreview / aspectWanted);
            if (aspectRatioMatch < 1.0f) {
                aspectRatioMatch = 1.0f / aspectRatioMatch;
            }

            // Cubed so aspect mismatch weighs more than scaling. A 4:3 preview in a 16:9 container
            // gives match 1.333 and score ≈ 0.42.
            float aspectRatioScore = 1.0f / aspectRatioMatch / aspectRatioMatch / aspectRatioMatch;

            float score = aspectRatioScore * downScore;

            return score;
        }

        return 0;
    }

    /**
     * Uses the whole wanted size.
     *
     * @param previewSize The size of the preview data
     * @param wantedSize  The current size of the underlying destination container
     */
    @Override
    public Rect computeRect(Size previewSize, Size wantedSize) {
        // The calculated area is simply the wanted Size.
        return new Rect(0, 0, wantedSize.width, wantedSize.height);
    }
}

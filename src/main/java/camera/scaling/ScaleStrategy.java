package camera.scaling;

import android.graphics.Rect;

import camera.Size;

/**
 * Strategy for placing preview frames in a container. score ranks candidate preview sizes, and
 * computeRect gives the area where the chosen size is drawn.
 */
public abstract class ScaleStrategy {

    /**
     * Scores how well a preview of {@code previewSize} fits into {@code wantedSize}. A higher
     * score means a better fit.
     *
     * @param previewSize The size of the preview data
     * @param wantedSize  The current size of the underlying destination container
     * @return The score for this match
     */
    public abstract float score(Size previewSize, Size wantedSize);

    /**
     * Computes the {@link Rect} in which a preview of {@code previewSize} is shown inside
     * {@code wantedSize}.
     */
    public abstract Rect computeRect(Size previewSize, Size wantedSize);
}

/*
 * Pairs the camera's preview size with an optional picture size, copying each Camera.Size into an
 * ImageSize.
 */
package app.camera;

import android.hardware.Camera;

import app.images.ImageSize;

public final class PreviewSizes
{
    public final ImageSize previewSize;
    public ImageSize pictureSize;

    public PreviewSizes(final Camera.Size size, final Camera.Size size_2)
    {
        previewSize = new ImageSize(size.width, size.height);
        // pictureSize stays null when no picture size is given.
        if(size_2 != null)
        {
            pictureSize = new ImageSize(size_2.width, size_2.height);
        }
    }
}

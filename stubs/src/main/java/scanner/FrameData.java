// Stand-in for a zxing-android-embedded internal (scanner.FrameData in the first commit; the
// served 4.x library keeps its frame data non-public): the camera frame a barcode was read from,
// its YUV source, image format and rotation.
package scanner;

public final class FrameData {
    public final Source source;
    public final int imageFormat;
    public final int rotation;

    public FrameData(Source source, int imageFormat, int rotation) {
        this.source = source;
        this.imageFormat = imageFormat;
        this.rotation = rotation;
    }

    /** The frame's raw YUV bytes and size. */
    public static final class Source {
        public final byte[] data;
        public final int width;
        public final int height;

        public Source(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}

// Stand-in for an androidx internal app.core2.GradientStops (androidx core's gradient colour stops are package-private;
// nothing in the tree declares it): the colours of a <gradient> colour resource and where each stops, as
// app.color.ValueHolder.fromXml builds its shader from them.
package app.core2;

import java.util.List;

public final class GradientStops {
    public final int[] colors;
    public final float[] offsets;

    /** The <item> stops, in order. */
    public GradientStops(List<Integer> colorList, List<Float> offsetList) {
        colors = new int[colorList.size()];
        offsets = new float[offsetList.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorList.get(i);
            offsets[i] = offsetList.get(i);
        }
    }

    /** Start and end colour, at 0 and 1. */
    public GradientStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        offsets = new float[]{0f, 1f};
    }

    /** Start, centre and end colour, at 0, 0.5 and 1. */
    public GradientStops(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        offsets = new float[]{0f, 0.5f, 1f};
    }
}

/*
 * A drawable that exposes a float array which other code fills with per-index values.
 */
package app.animation;

import ui.loader.AnimatedDotsDrawable;

public final class AnimatedFloatDrawable extends AnimatedDotsDrawable {
   public float[] values;
}

/*
 * Builds a table with one slot per RatedType constant, setting slots 1 and 2 to 1 and 2 and
 * leaving the rest at 0.
 */
package app.livechat.ui;

import app.content.RatedType;

public abstract class FeedbackTypeSwitchMap {
    public static final int[] $SwitchMap$app$content$RatedType;

    static {
        int[] is = new int[RatedType.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$content$RatedType = is;
    }
}

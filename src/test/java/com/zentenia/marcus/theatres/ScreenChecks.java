package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * What a user needs of a screen as it is laid out: every button shown carries a word (its text, a
 * text inside it or its content description) and every text shown stands out from the colour
 * behind it (a contrast of at least 3:1).
 */
public final class ScreenChecks {
    private ScreenChecks() {
    }

    public static void assertReadable(Activity screen) {
        check(screen.getWindow().getDecorView(), Color.WHITE);
    }

    /** The same for a dialog's window. */
    public static void assertReadable(Dialog dialog) {
        check(dialog.getWindow().getDecorView(), Color.WHITE);
    }

    /** behind is the colour behind the view, or null where a background of another kind hides it. */
    private static void check(View view, Integer behind) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Integer colour = colourOf(view.getBackground());
        if (colour == null || Color.alpha(colour) == 255) {
            behind = colour;
        }
        if (view.hasOnClickListeners() || view instanceof Button) {
            assertTrue("a button with no word: " + name(view), !wordOf(view).isEmpty());
        }
        if (behind != null && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int text = ((TextView) view).getCurrentTextColor();
            double l1 = Color.luminance(text) + 0.05, l2 = Color.luminance(behind) + 0.05;
            assertTrue("unreadable text: " + name(view) + " \"" + ((TextView) view).getText() + "\"",
                    Math.max(l1, l2) / Math.min(l1, l2) >= 3);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), behind);
            }
        }
    }

    /** The view's own word, or the first one inside it. */
    private static String wordOf(View view) {
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            return view.getContentDescription().toString();
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return text.getText().length() > 0 ? text.getText().toString() : text.getHint() != null ? text.getHint().toString() : "";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                String word = child.isShown() ? wordOf(child) : "";
                if (!word.isEmpty()) {
                    return word;
                }
            }
        }
        return "";
    }

    /** A background's colour: transparent for none or an outline, null for one of another kind. */
    private static Integer colourOf(Drawable background) {
        ColorStateList fill;
        if (background == null) {
            return Color.TRANSPARENT;
        } else if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        } else if (background instanceof GradientDrawable) {
            fill = ((GradientDrawable) background).getColor();
        } else if (background instanceof MaterialShapeDrawable) {
            fill = ((MaterialShapeDrawable) background).getFillColor();
        } else {
            return null;
        }
        return fill == null ? Color.TRANSPARENT : fill.getDefaultColor();
    }

    private static String name(View view) {
        // ids set in code (setId(1)) name no resource
        return view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}

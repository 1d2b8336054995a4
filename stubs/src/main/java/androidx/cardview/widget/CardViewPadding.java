// Stand-in for the served CardView's package-private padding accessor (the first commit calls it CardView.a; the
// library has it as the synthetic access$001, FrameLayout's own setPadding, which CardView's public setPadding
// hides), and its package-private shadow bounds: app.core2.WidgetHolder's card padding goes through them.
package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.Method;

public final class CardViewPadding {
    private CardViewPadding() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static void a(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method access = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            access.setAccessible(true);
            access.invoke(null, cardView, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

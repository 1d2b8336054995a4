/*
 * Abstract View base that only passes its Context up to View and declares l2.f_2.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;

public abstract class BaseWidgetView extends View implements l2.f_2 {
    public BaseWidgetView(Context context) {
        super(context);
    }
}

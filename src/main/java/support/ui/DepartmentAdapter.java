/*
 * Backs a list widget with department rows, each showing the department's name and a drawn status
 * dot. The activity and the department list are public fields that must be set before the adapter
 * is used. getCount and getItem read that list directly.
 */
package support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.state.UiUtils;
import app.theme.SdkUtils;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.Department;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;

/**
 * Lists departments, each with a dot showing whether it is available.
 */
public final class DepartmentAdapter extends BaseAdapter {
    public ArrayList departments;
    public Activity activity;

    @Override
    public final int getCount() {
        // Throws if departments was never set.
        return departments.size();
    }

    @Override
    public final Object getItem(int position) {
        return departments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view passed in is never reused, so every call inflates a new row and
        // allocates a new bitmap.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewItem = inflater.inflate(R.layout.siq_dialog_layout, null);
        ImageView headerview = (ImageView) viewItem.findViewById(R.id.siq_dept_status);
        TextView txview = (TextView) viewItem.findViewById(R.id.siq_category_title);
        txview.setTypeface(UiUtils.defaultTypeface);
        Department department = (Department) departments.get(position);
        // A 24 dp square: at density 2.0 that is 48 x 48 px, with the dot centred at 24,24 px and
        // a radius of 20 px, which leaves a 2 dp margin.
        Bitmap bitmap = Bitmap.createBitmap(dpToPx(24), dpToPx(24), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(10.0f);
        paint.setStyle(Paint.Style.FILL);
        // Available and unavailable departments take their dot colours from two theme attributes,
        // resolved against the status view's context.
        if (department.isAvailable()) {
            paint.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_available_statusviewcolor, headerview.getContext()));
        } else {
            paint.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_department_suggestion_unavailable_statusviewcolor, headerview.getContext()));
        }
        canvas.drawCircle((float) dpToPx(12), (float) dpToPx(12), (float) dpToPx(10), paint);
        headerview.setImageBitmap(bitmap);
        String unescapedChar = LiveChatUtil.unescapeHtml(department.getName());
        // Falls back to the raw name when unescaping returns null.
        if (unescapedChar != null) {
            txview.setText(unescapedChar);
        } else {
            txview.setText(department.getName());
        }
        return viewItem;
    }

    /**
     * Uses the system display density rather than the activity's and truncates the product, so 12
     * dp at density 2.625 gives 31 px, not 31.5.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

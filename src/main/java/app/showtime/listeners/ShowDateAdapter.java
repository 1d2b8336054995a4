/*
 * Pager adapter with one page per ShowDatesResp.DATa.Date in items. Each page reuses the showtime
 * date layout, shows day and date text and gets a click listener. It is added to the container and
 * returned as its own key, so destroyItem removes exactly that view and isViewFromObject compares
 * by identity.
 */
package app.showtime.listeners;

import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;

import java.util.List;

public final class ShowDateAdapter extends PagerAdapter {

    /**
     * Must be set before the pager asks for its count, because getCount calls size() on it. Each
     * entry is cast to ShowDatesResp.DATa.Date when its page is built.
     */
    public List items;

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(object, "object");
        parent.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the addView call below is the only attach.
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_showtimedate, container, false);

        View findViewById = v.findViewById(R.id.tvDay);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView tvDay = (TextView) findViewById;
        View findViewById2 = v.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView tvDate = (TextView) findViewById2;
        View findViewById3 = v.findViewById(R.id.clShowdate);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");

        ConstraintLayout clShowDate = (ConstraintLayout) findViewById3;
        ShowDatesResp.DATa.Date date = (ShowDatesResp.DATa.Date) items.get(position);
        // For getText() "Feb" and getNumber() "9", tvDate shows "Feb 9".
        tvDate.setText(date.getText() + " " + date.getNumber());
        tvDay.setText(date.getDay());
        // A listener built with kind 0 reaches an empty case in its switch, so the tap does
        // nothing.
        clShowDate.setOnClickListener(new ObrenexLinkListener(0));
        container.addView(v);
        // The returned view is the object later passed to destroyItem and isViewFromObject.
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view == (View) object;
    }
}

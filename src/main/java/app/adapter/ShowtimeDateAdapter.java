/*
 * Feeds a ViewPager one page per entry of dates. instantiateItem inflates a day/date page, fills
 * it from a TimeSlotResp Nextday, attaches it to the container and returns the view itself as the
 * page key. isViewFromObject and destroyItem then treat that key as the same view. dates must be
 * set before the pager asks for pages.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;

import androidx.viewpager.widget.PagerAdapter;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;

import java.util.List;

import app.booking.dialogs.ContactClickListener;

public final class ShowtimeDateAdapter extends PagerAdapter {

    /**
     * Raw list, cast to Nextday at each position. A null list makes getCount throw
     * NullPointerException, and an element of another type throws ClassCastException.
     */
    public List dates;

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(object, "object");
        // Removing the key works only because instantiateItem returned the page view as its key
        // object.
        parent.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.dates.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_showtimedate, container, false);

        View dayView = view.findViewById(R.id.tvDay);
        // Throws if the inflated layout lacks tvDay; tvDate and clShowdate are checked the same
        // way.
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(...)");
        TextView tvDay = (TextView) dayView;

        View dateView = view.findViewById(R.id.tvDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
        TextView tvDate = (TextView) dateView;

        View showDateView = view.findViewById(R.id.clShowdate);
        Intrinsics.checkNotNullExpressionValue(showDateView, "findViewById(...)");
        ConstraintLayout clDate = (ConstraintLayout) showDateView;

        TimeSlotResp.TIMESLOTDATA.Nextday nextday = (TimeSlotResp.TIMESLOTDATA.Nextday) this.dates.get(position);

        // Example: text "A" and number 7 give "A 7"; a null text would print as "null".
        String str = nextday.getText() + " " + nextday.getNumber();
        tvDate.setText(str);
        tvDay.setText(nextday.getDay());

        ContactClickListener cl = new ContactClickListener(1);
        clDate.setOnClickListener(cl);

        // The page has to be attached here, because PagerAdapter leaves adding the view to
        // instantiateItem.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // An identity comparison, which is valid since the key returned by instantiateItem is the
        // view itself.
        return view == (View) object;
    }
}

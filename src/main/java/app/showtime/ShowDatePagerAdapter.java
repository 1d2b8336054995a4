/*
 * Pages the list of show dates for the date ViewPager, inflating one view per date with its day
 * and its text plus number. Pages are added to and removed from the container directly, and the
 * page view itself serves as the page's key object.
 */
package app.showtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import java.util.List;

import app.showtime.listeners.ObrenexLinkListener;

public final class ShowDatePagerAdapter extends PagerAdapter {
    /**
     * Must be assigned before the adapter is handed to a pager, because getCount reads its size
     * straight away. The showtime observer does this.
     */
    public List dates;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object given here is the view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.dates.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.adapter_showtimedate, container, false);
        View dayView = itemView.findViewById(R.id.tvDay);
        TextView textView = (TextView) dayView;
        View dateView = itemView.findViewById(R.id.tvDate);
        TextView textView2 = (TextView) dateView;
        View showDateView = itemView.findViewById(R.id.clShowdate);
        ConstraintLayout constraintLayout = (ConstraintLayout) showDateView;
        TheatreShowtimeResp.DATa.Date date = (TheatreShowtimeResp.DATa.Date) this.dates.get(position);
        // The date's text and number are joined with one space, for example text "X" and number
        // "5" show as "X 5".
        textView2.setText(date.getText() + " " + date.getNumber());
        textView.setText(date.getDay());
        // The date cell gets a separate click listener with selector 2, so tapping a date is not
        // handled by this adapter.
        constraintLayout.setOnClickListener(new ObrenexLinkListener(2));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity comparison, because instantiateItem returns the page view itself as its key.
        return view == ((View) object);
    }
}

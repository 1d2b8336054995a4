/*
 * Each show date becomes one page view for a ViewPager. instantiateItem inflates a cell and fills
 * the day and a "text number" line. It then adds the cell to the container and returns the view
 * itself as the page key. isViewFromObject checks that key by identity, and destroyItem removes
 * the same view.
 */
package app.showtime.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;

import java.util.List;

/**
 * Date pages of the showtime screen when it lists by show dates (ShowtimeClickListener action 7):
 * one adapter_showtimedate cell per date, day above date.
 */
public final class ShowtimePageAdapter extends PagerAdapter {
    public final Context context;
    public final List<ShowDatesResp.DATa.Date> items;

    public ShowtimePageAdapter(Context context, List<ShowDatesResp.DATa.Date> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is not attached during inflation, so the addView call below is what puts it
        // into the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_showtimedate, container, false);
        ShowDatesResp.DATa.Date date = items.get(position);
        ((TextView) view.findViewById(R.id.tvDay)).setText(date.getDay());
        ((TextView) view.findViewById(R.id.tvDate)).setText(date.getText() + " " + date.getNumber());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

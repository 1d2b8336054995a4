/*
 * Supplies one page per SessionData in sessions to a ViewPager. Each page inflates
 * adapter_seattimedate, shows the session's time in tvTime, and gives rlShowtime a ClickDispatcher
 * built with code 24, the time view and the session. Each page is its own inflated view, which is
 * why isViewFromObject compares by identity and destroyItem removes the object as a view.
 */
package app.seatlayout.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicks2.ClickDispatcher;
import android.view.LayoutInflater;
import androidx.viewpager.widget.PagerAdapter;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowtimeResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShowtimePagerAdapter extends PagerAdapter {
    /**
     * Must be assigned before the pager first asks for getCount, or that call throws
     * NullPointerException. The list is used by reference, so later changes to it need
     * notifyDataSetChanged.
     */
    public ArrayList sessions;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.sessions.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        // Inflating with attachToRoot false and then calling addView below attaches the page
        // exactly once.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_seattimedate, viewGroup, false);
        View findViewById = itemView.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.rlShowtime);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RelativeLayout relativeLayout = (RelativeLayout) findViewById2;
        Object obj = this.sessions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData = (ShowtimeResponse.DATa.MovieInfo.Cinemas.ExpData.SessionData) obj;
        textView.setText(sessionData.getTime());
        // A new dispatcher is made for each page, tied to that page's own view and session.
        relativeLayout.setOnClickListener(new ClickDispatcher(24, textView, sessionData));
        viewGroup.addView(itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view == (View) obj;
    }
}

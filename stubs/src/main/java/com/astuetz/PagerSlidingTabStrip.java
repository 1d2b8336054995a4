package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui2.PageChangeDispatcher;

// Stand-in for com.astuetz PagerSlidingTabStrip (not in the build; the app's PageChangeDispatcher
// reads its obfuscated members): a scrolling row of tab views (p) for a pager (B), with the page
// listener it forwards to (A), the tab count (C), the current position and offset (D, E), scrolling
// to a tab (b) and marking a tab selected (c) or not (d); setViewPager fills the row with one tab per
// page (its title; a tap shows the page).
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public static final int[] f0 = {android.R.attr.textSize, android.R.attr.textColor};

    public ViewPager.OnPageChangeListener A;
    public ViewPager B;
    public int C;
    public int D;
    public float E;
    public LinearLayout p;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        p = new LinearLayout(context);
        addView(p);
    }

    public void setViewPager(ViewPager pager) {
        B = pager;
        pager.addOnPageChangeListener(new PageChangeDispatcher(this));
        p.removeAllViews();
        C = pager.getAdapter().getCount();
        for (int i = 0; i < C; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setPadding(24, 16, 24, 16);
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            p.addView(tab);
        }
        c(p.getChildAt(pager.getCurrentItem()));
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        A = listener;
    }

    public void b(int position, int offset) {
        if (C == 0) {
            return;
        }
        scrollTo(p.getChildAt(position).getLeft() + offset, 0);
    }

    public void c(View tab) {
        if (tab != null) {
            tab.setSelected(true);
        }
    }

    public void d(View tab) {
        if (tab != null) {
            tab.setSelected(false);
        }
    }
}

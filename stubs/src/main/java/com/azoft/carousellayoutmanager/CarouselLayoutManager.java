// Stand-in for the carousel library's layout manager com.azoft.carousellayoutmanager.CarouselLayoutManager
// (not served): a horizontal list whose post-layout listener (the field v, as the app's code names it)
// transforms each child by its distance from the centre after every layout and scroll.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.PostLayoutListener;

public class CarouselLayoutManager extends LinearLayoutManager {
    public PostLayoutListener v;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    /** Lays the children out again, so that the listener applies. */
    public void t0() {
        requestLayout();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (v == null || getWidth() == 0) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            v.transformChild(child, (childCentre - centre) / getWidth());
        }
    }
}

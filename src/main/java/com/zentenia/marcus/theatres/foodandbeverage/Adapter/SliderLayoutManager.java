/*
 * A LinearLayoutManager that scales each child by how far its midpoint lies from half of n, so
 * children farther from that point are drawn smaller. i0 and u0 both run the superclass work first
 * and then call updateChildScales, so the scales follow the latest child positions. W stores the
 * RecyclerView it receives and passes it to a new g0_2(0) through its a method. n0 reads that
 * stored RecyclerView, so W has to run first.
 */
package com.zentenia.marcus.theatres.foodandbeverage.Adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.v1_2;

import sp.a_2;

public final class SliderLayoutManager extends LinearLayoutManager {

    /**
     * Set in W; every read in n0 checks it and throws if it is still null.
     */
    public RecyclerView recyclerView;

    @Override
    public final void W(RecyclerView recyclerView) {
        a_2.i(recyclerView);

        this.recyclerView = recyclerView;
        v1_2 snapHelper = new g0_2(0);
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            a_2.j0("recyclerView");
            throw null;
        }
        snapHelper.a(rv);
    }

    @Override
    public final void i0(h1_2 recycler, n1_2 state) {
        a_2.l(state, "state");
        super.i0(recycler, state);
        updateChildScales();
    }

    // With 0, looks for the child closest to the horizontal centre of the list.
    @Override
    public final void n0(int direction) {
        // Only a direction of 0 goes on; the boxed comparison is true exactly when direction is 0.
        if (!Integer.valueOf(direction).equals(0)) return;

        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            a_2.j0("recyclerView");
            throw null;
        }
        // Midpoint of the list's bounds; for example, left 0 and right 1080 give 540.
        int recyclerCenterX = (rv.getRight() - rv.getLeft()) / 2 + rv.getLeft();
        // Starting at the list width means a child counts only if its midpoint is less than one
        // width from the centre.
        int minDistance = rv.getWidth();


        ViewGroup viewGroup = this.recyclerView;
        if (viewGroup == null) {
            a_2.j0("recyclerView");
            throw null;
        }
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; ++i) {
            ViewGroup viewGroup2 = this.recyclerView;
            if (viewGroup2 == null) {
                a_2.j0("recyclerView");
                throw null;
            }
            View child = viewGroup2.getChildAt(i);
            int center = (a1_2.A(child) + (a1_2.D(child) - a1_2.A(child)) / 2);
            int distance = Math.abs(center - recyclerCenterX);
            // The strict less-than keeps the earlier child index when two children are equally
            // close.
            if (distance < minDistance) {
                if (recyclerView == null) {
                    a_2.j0("recyclerView");
                    throw null;
                }
                r1_2 viewHolder = RecyclerView.O(child);
                if (viewHolder != null) {
                    viewHolder.getLayoutPosition();
                }
                minDistance = distance;
            }
        }
    }

    public final void updateChildScales() {
        // With n = 1000, maxDistance is 500, so a child whose midpoint is 500 gets scale 1, and a
        // child whose midpoint is 0 or 1000 gets 1 - 0.66 * sqrt(0.5), about 0.53.
        float maxDistance = n / 2f;

        int count = v();
        for (int i = 0; i < count; ++i) {
            View child = u(i);
            Float centerView = null;
            if (child != null) {
                centerView = (a1_2.A(child) + (a1_2.D(child))) / 2.0f;
            }

            a_2.i( centerView );
            float distance = Math.abs(maxDistance - (float)centerView);
            // The square root makes the scale fall fastest near the middle and flatten farther
            // out; a distance equal to n would give 0.34.
            float scale = 1 - 0.66f * (float)Math.sqrt((distance / (float) n));
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public final int u0(int dx, h1_2 recycler, n1_2 state) {
        // Only when p is 0 is dx passed to the superclass; any other p returns 0 without scrolling
        // or rescaling.
        if (p == 0) {
            int scrollBy = super.u0(dx, recycler, state);
            updateChildScales();

            return scrollBy;
        }

        return 0;
    }
}

/*
 * Rescales every child view after delegating to the superclass u0 or w0, and passes the superclass
 * result back unchanged. The scale depends on how far a child's midpoint lies from mid, which is
 * half of n or half of o. u0 acts only when p is 0 and w0 only when p is 1; otherwise each returns
 * 0 and leaves scales untouched. A child at mid keeps scale 1, and children at or beyond 90
 * percent of mid shrink to 0.85.
 */
package com.zentenia.marcus.theatres.commonview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.n1_2;

public class CentralZoomLayoutManager extends LinearLayoutManager {

    @Override
    public final int u0(int dx, h1_2 recycler, n1_2 state) {
        // p holds the orientation, 0 being horizontal
        if (this.p == 0) {
            int scrolled = super.u0(dx, recycler, state);
            float mid = this.n / 2.0f;
            float dS = 0.9f * mid;
            for (int i = 0; i < v(); i++) {
                View child = u(i);
                float childMid = (a1_2.D(child) + a1_2.A(child)) / 2.0f;
                float d = Math.min(dS, Math.abs(mid - childMid));
                // Linear falloff: a d of 0 gives scale 1, and d at the cap dS gives 0.85. For
                // example, an n of 1000 gives a mid of 500 and a dS of 450, so a childMid of 275
                // has d 225 and scale 0.925.
                float scale = 1 + (-0.14999998f * (d - 0) / (dS - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }

    @Override
    public final int w0(int dy, h1_2 recycler, n1_2 state) {
        // p holds the orientation, 1 being vertical
        if (this.p == 1) {
            int scrolled = super.w0(dy, recycler, state);
            float mid = this.o / 2.0f;
            float dS = 0.9f * mid;
            for (int i = 0; i < v(); i++) {
                View child = u(i);
                float childMid = (a1_2.y(child) + a1_2.E(child)) / 2.0f;
                float d = Math.min(dS, Math.abs(mid - childMid));
                float scale = 1 + (-0.14999998f * (d - 0) / (dS - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
}

/*
 * Overrides F0 so that, for a RecyclerView and a target position, it builds an l0_2 from the
 * view's context, stores the position in that object's field a, and passes it to G0.
 */
package com.zentenia.marcus.theatres.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.l0_2;

import kotlin.jvm.internal.Intrinsics;

public final class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
   @Override
   public final void F0(RecyclerView recyclerView, int position) {
      Intrinsics.l(recyclerView, "recyclerView");
      Context context = recyclerView.getContext();
      Intrinsics.k(context, "getContext(...)");
      f0_2 smoothScroller = new l0_2(this, context);
      // The position must be set before the object goes to G0.
      smoothScroller.a = position;
      this.G0(smoothScroller);
   }
}

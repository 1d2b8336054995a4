/*
 * Shows a list of specials, each row with a title, a click handler and a promotion image loaded by
 * Glide. onCreateViewHolder inflates the row and stores its four views in a SpecialsViewHolder,
 * and onBindViewHolder fills them by position. The list and the listener are kept as given, and
 * the context is the SpecialsActivity passed in.
 */
package app.ui.log;

import android.view.LayoutInflater;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.specials.Special;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.VisibilityRunnable;
import app.greeting.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SpecialsAdapterListener listener;
    public final List specials;

    /**
     * The list and the listener must be non-null; the activity is not checked.
     */
    public SpecialsAdapter(ArrayList arrayList, SpecialsActivity specialsActivity, SpecialsAdapterListener specialsAdapterListener) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        Intrinsics.checkNotNullParameter(specialsAdapterListener, "SpecialsAdapterListener");
        this.specials = arrayList;
        this.listener = specialsAdapterListener;
        this.context = specialsActivity;
    }

    @Override
    public final int getItemCount() {
        return this.specials.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        SpecialsViewHolder specialsViewHolder = (SpecialsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(specialsViewHolder, "holder");
        // Any failure, such as a null promotion_image failing at length(), is printed and leaves
        // the row partly bound.
        try {
            specialsViewHolder.title.setText(((Special) this.specials.get(i)).getTitle());
            // The click listener gets this adapter and the bound position.
            specialsViewHolder.container.setOnClickListener(new DispatchClickListener(this, i, 13));
            if (((Special) this.specials.get(i)).getPromotion_image().length() > 0) {
                Intrinsics.checkNotNull(this.context);
                Glide.with(this.context).load(((Special) this.specials.get(i)).getPromotion_image()).into(specialsViewHolder.image);
                // About 500 ms after the load is started, a VisibilityRunnable for this holder
                // runs on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new VisibilityRunnable(specialsViewHolder, 22), 500L);
            } else {
                // Clearing cancels any Glide load still pending for a recycled holder, so an
                // earlier row's image cannot land here after the view is emptied. The loader is
                // hidden because no image will arrive.
                Glide.with(specialsViewHolder.image).clear(specialsViewHolder.image);
                specialsViewHolder.image.setImageDrawable(null);
                specialsViewHolder.loader.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so all rows share one layout. Each view found is asserted
        // non-null before it is stored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.specials_adapter_layout, viewGroup, false);
        Intrinsics.checkNotNull(view);
        SpecialsViewHolder specialsViewHolder = new SpecialsViewHolder(view);
        View findViewById = view.findViewById(R.id.ivSplImg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        specialsViewHolder.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvSpl);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        specialsViewHolder.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.llSpl);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        specialsViewHolder.container = (RelativeLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        specialsViewHolder.loader = (AVLoadingIndicatorView) findViewById4;
        return specialsViewHolder;
    }
}

/*
 * Holds the banner image and name text of one greeting row. Both are looked up once by ID when the
 * holder is created, so binding only sets their contents.
 */
package app.greeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class GreetingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerView;
    public final TextView nameText;

    public GreetingViewHolder(View view) {
        super(view);
        this.bannerView = (ImageView) view.findViewById(R.id.ivGreetingBanner);
        this.nameText = (TextView) view.findViewById(R.id.tvGreetname);
    }
}

/*
 * Holds two groups of public views in one holder type: a movie-detail group from posterImage to
 * loader, and a second group from nameView to calculationLayout. The constructor sets none of
 * them, so only the fields an adapter assigns after inflating are non-null. Reading a field from
 * the group that the adapter does not fill gives null, so each adapter must read only the fields
 * it has assigned itself.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public final class MovieDetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView        posterImage;
    public TextView         movieName;
    public ImageView        badge;
    public ImageView        secondaryImage;
    public TextView         releaseDate;
    public TextView         rating;
    public TextView         genre;
    public TextView         duration;
    public TextView         detailsText;
    public Button           bookButton;
    public ConstraintLayout container;
    public AVLoadingIndicatorView loader;
    // the cross-sell row of the food cart review (CrossSellAdapter)
    public TextView         nameView;
    public TextView         descriptionView;
    public TextView         displayPriceView;
    public TextView         offerPriceView;
    public TextView         discountView;
    public ImageView        imageView;
    public Button           addButton;
    public ImageView        minusButton;
    public TextView         countView;
    public ImageView        plusButton;
    public ConstraintLayout calculationLayout;

    public MovieDetailViewHolder(View view) {
        super(view);
    }
}

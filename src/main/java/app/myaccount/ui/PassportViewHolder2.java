/*
 * Caches the views of one passport row so binding code can set them without repeated lookups. Each
 * field is assigned once in the constructor, found by id on the item view.
 */
package app.myaccount.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class PassportViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView passportTitle;
    public final RecyclerView passportMovies;
    public final TextView noofredemptions;
    public final TextView expirestext;
    public final TextView blockoutdatestext;
    public final TextView blockoutdates1;
    public final TextView blockoutdates2;
    public final TextView noofredemdayalloted;
    public final TextView noofredemtextperday;
    /**
     * Typed as plain View, so any view class at that id fits.
     */
    public final View lin;
    /**
     * Two remove controls with separate ids: an ImageView and a TextView.
     */
    public final ImageView remove_btn1;
    public final TextView remove_btn;


    /**
     * findViewById stores null for an id the layout lacks, and the casts accept null. Only view4
     * is checked, so a missing view4 throws at construction, while any other missing view leaves
     * its field null.
     */
    public PassportViewHolder2(View view) {
        super(view);
        this.passportTitle = (TextView) view.findViewById(R.id.passport_title);
        this.passportMovies = (RecyclerView) view.findViewById(R.id.rv_passport_movies);
        TextView episerialno = (TextView) view.findViewById(R.id.tv_serial_no);
        this.noofredemptions = (TextView) view.findViewById(R.id.no_of_redemption);
        this.expirestext = (TextView) view.findViewById(R.id.textView11);
        this.blockoutdatestext = (TextView) view.findViewById(R.id.block_out_dates_text);
        this.blockoutdates1 = (TextView) view.findViewById(R.id.block_out_from);
        this.blockoutdates2 = (TextView) view.findViewById(R.id.block_out_to);
        this.noofredemdayalloted = (TextView) view.findViewById(R.id.redemption_per_day);
        this.noofredemtextperday = (TextView) view.findViewById(R.id.redemption_per_day_text);
        View view2 = view.findViewById(R.id.view4);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.lin = view2;
        this.remove_btn1 = (ImageView) view.findViewById(R.id.remove_btn1);
        this.remove_btn = (TextView) view.findViewById(R.id.remove_btn);
    }
}

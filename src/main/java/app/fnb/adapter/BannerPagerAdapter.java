/*
 * Supplies banner pages to a ViewPager. Each page is a view inflated from the banner layout, and
 * Glide loads the banner's image URL into it. That same view is the key object handed back to the
 * pager. instantiateItem adds the page to the container and destroyItem removes it.
 * isViewFromObject matches them by identity, so all three must keep returning and accepting the
 * view itself.
 */
package app.fnb.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FnbBanner;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {
  public List banners;
  public FragmentActivity activity;

  public BannerPagerAdapter(FragmentActivity activity, List banners) {
    this.activity = activity;
    this.banners = banners;
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    Activity ctx = activity;
    // Inflating with a null parent means layout parameters declared on the layout's root are not
    // applied; the container sizes the page when addView runs below.
    View view = (ViewGroup) ctx.getLayoutInflater().inflate(R.layout.fnb_banner_layout, null);
    TextView txtMovieRating = (TextView) view.findViewById(R.id.txtMovieRating);
    ImageView ivPoster = (ImageView) view.findViewById(R.id.ivPoster);


    // banners must hold FnbBanner objects, and position lies in 0..getCount()-1 as the pager
    // supplies it.
    FnbBanner fnbBanner = (FnbBanner) banners.get(position);
    RequestBuilder<Drawable> requestBuilder = Glide.with(ctx).load(fnbBanner.getImg_url()).apply(RequestOptions.placeholderOf(R.drawable.marcus_placeholder).error(R.drawable.marcus_placeholder));
    requestBuilder.into(ivPoster);
    // The rating text never shows on banners.
    txtMovieRating.setVisibility(View.GONE);


    // getImg_url must not be null here, or equalsIgnoreCase throws. When the URL is non-empty, a
    // second request into the same ImageView replaces the first and adds centre-inside scaling
    // with corners rounded by 38 pixels.
    if (!fnbBanner.getImg_url().equalsIgnoreCase("")) {
      RequestBuilder<Drawable> requestBuilder1 = Glide.with(ctx).load(fnbBanner.getImg_url()).apply(RequestOptions.placeholderOf(R.drawable.marcus_placeholder).error(R.drawable.marcus_placeholder)).transform(new CenterInside(), new RoundedCorners(38));


      requestBuilder1.into(ivPoster);
    }
    container.addView(view);
    return view;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object) {
    Log.d("Tag", "" + container.getChildCount());
    // The object is the view returned by instantiateItem, so it can be cast and removed directly.
    container.removeView((View) object);
  }

  @Override
  public final int getCount() {
    return banners.size();
  }

  @Override
  public final boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}

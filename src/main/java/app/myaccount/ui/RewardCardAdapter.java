/*
 * Drives two unrelated lists, and the constructor picks which one. The card mode, type 0, shows
 * loyalty cards from a LoyaltyNo. The suggestion mode, type 1, shows location suggestions that can
 * be greyed out by distance. The untyped fields change meaning with the mode, so the holder type
 * made in onCreateViewHolder must match the cast in onBindViewHolder, and getItemCount reads a
 * different source in each mode. Suggestion mode starts with null items and a null context, which
 * are assigned from outside before rows appear.
 */
package app.myaccount.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;

import java.io.Serializable;
import java.util.ArrayList;

import app.chat2.ClickActionHandler;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import places.LocationSuggestion;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import kotlin.jvm.internal.Intrinsics;
import support.ui.ArticleViewHolder;

public final class RewardCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A Context in card mode. In suggestion mode it is read as the LatLng reference point and may
     * stay null.
     */
    public Object context;
    /**
     * An ArrayList of LocationSuggestion in suggestion mode. In card mode it is set to an empty
     * string and never read.
     */
    public Serializable items;
    /**
     * A RewardsHolder in card mode. In suggestion mode it is a Double distance limit in metres,
     * and a null or non-positive value turns the limit off.
     */
    public final Object listener;
    // 0: loyalty cards, 1: location suggestions
    public final int viewType;
    
    /**
     * The LoyaltyNo whose card_info list backs card mode, and it is only read in that mode.
     */
    public Object data;


    /**
     * Builds suggestion mode with items and context null, so getItemCount returns 0 until items is
     * assigned.
     */
    public RewardCardAdapter(Double rowsLimit) {
        this.viewType = 1;
        this.items = null;
        this.context = null;
        this.listener = rowsLimit;
    }


    /**
     * Builds card mode. The listener must be non-null, but data is not checked, and getItemCount
     * dereferences it.
     */
    public RewardCardAdapter(LoyaltyNo data, RewardsHolder cardAdapterlistener, Context context) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(cardAdapterlistener, "cardAdapterlistener");
        this.items = "";
        this.data = data;
        this.context = context;
        this.listener = cardAdapterlistener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ArticleViewHolder articleViewHolder ;
        final LocationSuggestion suggestion;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                RewardCardAdapter cardAdapter = this;
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                ImageView yourPopup2 = holder.rightIcon;
                ImageView yourPopup1 = holder.leftIcon;
                try {
                    // A null context makes checkNotNull throw. The catch below prints it, and the
                    // row stays unbound.
                    Context prefsContext = (Context) cardAdapter.context;
                    Intrinsics.checkNotNull(prefsContext);
                    SecurePrefs securePrefs = new SecurePrefs(prefsContext);
                    holder.detailLayout.setVisibility(View.VISIBLE);
                    // Every bound row writes the number of card 0 into the secure phone-number
                    // field, whatever its own position. A null number skips the write.
                    Object firstCardNo = ((LoyaltyNo) cardAdapter.data).getCard_info().get(0).getCard_no();
                    if (firstCardNo != null) {
                        securePrefs.setPhoneNo(firstCardNo.toString());
                    }
                    // The text and title come from the card at this row's position.
                    holder.description.setText("Your card number - " + ((LoyaltyNo) cardAdapter.data).getCard_info().get(i).getCard_no());
                    holder.title.setText(((LoyaltyNo) cardAdapter.data).getCard_info().get(i).getCard_holder_name());
                    Context context = (Context) cardAdapter.context;
                    Intrinsics.checkNotNull(context);
                    // The card image loads with Glide into the left icon, and the QR code loads
                    // into the right icon below.
                    Glide.with(context).load(((LoyaltyNo) cardAdapter.data).getCard_info().get(i).getCard_image()).into(yourPopup1);
                    ImageView finalYourPopup = yourPopup1;
                    // The card image is made visible 1000 ms later on the main thread, whether or
                    // not Glide has finished.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public final void run() {
                            finalYourPopup.setVisibility(View.VISIBLE);
                        }
                    }, 1000);
                    Context context2 = (Context) cardAdapter.context;
                    Intrinsics.checkNotNull(context2);
                    Glide.with(context2).load(((LoyaltyNo) cardAdapter.data).getCard_info().get(i).getQrcode_url()).into(yourPopup2);
                    ImageView finalYourPopup2 = yourPopup2;
                    // The QR view is made visible after 400 ms, so it appears before the card
                    // image.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public final void run() {
                            finalYourPopup2.setVisibility(View.VISIBLE);
                        }
                    }, 400);
                    // CardClickListener gets action 0 on the more text and action 1 on the expand
                    // icon, each with the row position.
                    holder.amount.setOnClickListener(new CardClickListener(cardAdapter, i, 0));
                    Context context3 = (Context) cardAdapter.context;
                    Intrinsics.checkNotNull(context3);
                    // The delete action shows only while the stored key6 value is missing or
                    // empty; any non-empty value hides it.
                    String storedKey6 = PrefsHelper.getString(context3, AppConstants.key6);
                    int length2 = storedKey6 == null ? 0 : storedKey6.length();
                    // For example, a stored key6 value of "abc" has length 3, so the delete text
                    // is hidden.
                    if (length2 == 0) {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitle.setVisibility(View.GONE);
                    }
                    // The delete listener is attached even when the delete text is hidden.
                    holder.subtitle.setOnClickListener(new CardDeleteClickListener(cardAdapter, i));
                    // Both images share one toggle listener type, with index 0 for the card image
                    // and 1 for the QR image.
                    yourPopup1.setOnClickListener(new AnimatedToggleClickListener(holder, 0));
                    yourPopup2.setOnClickListener(new AnimatedToggleClickListener(holder, 1));
                    holder.icon.setOnClickListener(new CardClickListener(cardAdapter, i, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Handles suggestion mode and any viewType other than 0.
                articleViewHolder = (ArticleViewHolder) viewHolder;
                // items must already be an ArrayList here. A null list never reaches this line
                // because getItemCount returns 0 for it.
                suggestion = (LocationSuggestion) ((ArrayList) items).get(i);
                // The header above the list shows only on the first suggestion.
                if (i == 0) {
                    articleViewHolder.rootLayout.setVisibility(View.VISIBLE);
                } else {
                    articleViewHolder.rootLayout.setVisibility(View.GONE);
                }
                // The first non-empty name among primary, secondary, tertiary and fallback wins.
                // If all are null or empty, the name is cleared.
                if (suggestion.primaryName != null && suggestion.primaryName.length() > 0) {
                    articleViewHolder.nameText.setText(suggestion.primaryName);
                } else if (suggestion.secondaryName != null && suggestion.secondaryName.length() > 0) {
                    articleViewHolder.nameText.setText(suggestion.secondaryName);
                } else if (suggestion.tertiaryName != null && suggestion.tertiaryName.length() > 0) {
                    articleViewHolder.nameText.setText(suggestion.tertiaryName);
                } else if (suggestion.fallbackName != null && suggestion.fallbackName.length() > 0) {
                    articleViewHolder.nameText.setText(suggestion.fallbackName);
                } else {
                    articleViewHolder.nameText.setText("");
                }
                articleViewHolder.timeText.setText(suggestion.address);
                // Both locations start at latitude and longitude 0. With a null context they stay
                // equal, so the distance is 0 and the row is enabled. parseDouble throws on a
                // coordinate that is not a number, and this branch has no catch.
                final Location location1 = new Location("point A");
                final Location location2 = new Location("point B");
                if (context != null) {
                    location1.setLatitude(((LatLng) context).latitude);
                    location1.setLongitude(((LatLng) context).longitude);
                    location2.setLatitude(Double.parseDouble(suggestion.latitude));
                    location2.setLongitude(Double.parseDouble(suggestion.longitude));
                }
                // distanceTo gives metres, and dividing by 1000 gives kilometres.
                float distance = location1.distanceTo(location2) / 1000;
                // The limit is in metres, so it is also divided by 1000. For example, 2500 m apart
                // gives 2.5, a limit of 2000.0 gives 2.0, and because 2.5 > 2.0 the row is
                // disabled.
                if (listener != null && (Double) listener > 0 && ((distance) > ((Double) RewardCardAdapter.this.listener / 1000))) {
                    // A disabled row loses its click handler and takes the theme's disabled
                    // colours for the title, address and icon.
                    articleViewHolder.bottomLayout.setOnClickListener(null);
                    articleViewHolder.nameText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_location_title_disabled_textcolor, articleViewHolder.nameText.getContext()));
                    articleViewHolder.timeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_location_subtitle_disabled_textcolor, articleViewHolder.timeText.getContext()));
                    articleViewHolder.avatar.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_location_disabled_iconcolor, articleViewHolder.avatar.getContext()));
                    
                } else {
                    articleViewHolder.nameText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_location_title_textcolor, articleViewHolder.nameText.getContext()));
                    articleViewHolder.timeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_location_subtitle_textcolor, articleViewHolder.timeText.getContext()));
                    articleViewHolder.avatar.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_location_iconcolor, articleViewHolder.avatar.getContext()));
                    // An enabled row gets the normal colours and a ClickActionHandler with code 5,
                    // this adapter and the suggestion.
                    articleViewHolder.bottomLayout.setOnClickListener(new ClickActionHandler(5, RewardCardAdapter.this, suggestion));
                }
                
                break;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int parent) {
        ItemViewHolder viewHolder;
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates without attaching to the parent, because RecyclerView adds the row
                // itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_reward_points, viewGroup, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new ItemViewHolder(view);
                // Each child view is stored on the holder for bind to use.
                // checkNotNullExpressionValue throws if the layout lacks one of these IDs.
                View yourPopup2 = view.findViewById(R.id.ivCard);
                Intrinsics.checkNotNullExpressionValue(yourPopup2, "findViewById(...)");
                viewHolder.leftIcon=(ImageView) yourPopup2;
                View yourPopup3 = view.findViewById(R.id.ivQRCode);
                Intrinsics.checkNotNullExpressionValue(yourPopup3, "findViewById(...)");
                viewHolder.rightIcon=(ImageView) yourPopup3;
                View yourPopup4 = view.findViewById(R.id.tvName);
                Intrinsics.checkNotNullExpressionValue(yourPopup4, "findViewById(...)");
                viewHolder.title=(TextView) yourPopup4;
                View yourPopup5 = view.findViewById(R.id.tvCardNo);
                Intrinsics.checkNotNullExpressionValue(yourPopup5, "findViewById(...)");
                viewHolder.description=(TextView) yourPopup5;
                View yourPopup6 = view.findViewById(R.id.tvMore);
                Intrinsics.checkNotNullExpressionValue(yourPopup6, "findViewById(...)");
                viewHolder.amount=(TextView) yourPopup6;
                View yourPopup7 = view.findViewById(R.id.tvDelete);
                Intrinsics.checkNotNullExpressionValue(yourPopup7, "findViewById(...)");
                viewHolder.subtitle=(TextView) yourPopup7;
                View yourPopup8 = view.findViewById(R.id.llLoader);
                Intrinsics.checkNotNullExpressionValue(yourPopup8, "findViewById(...)");
                viewHolder.detailLayout=(LinearLayout) yourPopup8;
                View yourPopup9 = view.findViewById(R.id.ivExpand);
                Intrinsics.checkNotNullExpressionValue(yourPopup9, "findViewById(...)");
                viewHolder.icon = (ImageView) yourPopup9;
                return viewHolder;
            default:
                // Fills the ArticleViewHolder fields that bind reads. The header text gets the
                // bold typeface, and the title and address get the regular one.
                View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.siq_item_location_suggestion, viewGroup, false);
                ArticleViewHolder item =  new ArticleViewHolder(view2);
                item.rootLayout = view2.findViewById(R.id.siq_location_sug_header);
                TextView sublabel =  view2.findViewById(R.id.siq_location_sug_header_text);
                sublabel.setTypeface(UiUtils.boldTypeface);
                item.bottomLayout =(LinearLayout) view2.findViewById(R.id.siq_location_sug_place_layout);
                item.avatar = 	(ImageView) view2.findViewById(R.id.siq_location_sug_image);
                RelativeLayout avatarLayout = view2.findViewById(R.id.siq_location_sug_image_layout);
                Drawable avatarDrawable = avatarLayout.getBackground();
                // Tints the icon background with the theme colour, using SRC_ATOP.
                avatarDrawable.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_location_icon_backgroundcolor, avatarLayout.getContext()), PorterDuff.Mode.SRC_ATOP);


                item.nameText = view2.findViewById(R.id.siq_location_sug_place_title);
                item.nameText.setTypeface(UiUtils.regularTypeface);
                item.timeText = view2.findViewById(R.id.siq_location_sug_place_address);
                item.timeText.setTypeface(UiUtils.regularTypeface);
                return item;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // The number of cards in card_info. A null data or card_info throws here.
                return ((LoyaltyNo) data).getCard_info().size();
            default:
                ArrayList arrayList = (ArrayList) items;
                // A null list means zero rows, so no bind runs before items is assigned.
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.size();
        }
    }


}

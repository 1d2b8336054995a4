/*
 * Builds a screen of selectable genre and language chips from the static prefsResponse, which must
 * be assigned before the view is created. onCreateView inflates the layout, stores the activity as
 * context, loads the font and creates the shared label layout params. It then fills two
 * FlowLayouts, first one chip per genre and then one per language. Each chip is a horizontal
 * LinearLayout holding an uppercase label from createLabel and a favourite icon. A chip is drawn
 * red with the filled icon and tagged as selected when its name matches an entry in AppConstants'
 * favourite lists, and each chip gets a RetryDialogListener for taps.
 */
package app.locations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.clearcut.ClearcutLayouts;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.PreferedLocsResp;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.genredata;
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.langdata;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import app.color.FontUtils;
import app.layout.MarginParams;
import app.ui4.AppConstants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class LanguageGenreFragment extends Fragment {
    /**
     * Shared across instances and read only in onCreateView; when it is null the two flow layouts
     * are left empty.
     */
    public static PreferedLocsResp prefsResponse;
    /**
     * Set to the host activity in onCreateView; createLabel throws if it runs before that
     * assignment.
     */
    public Context context;
    /**
     * Built once per onCreateView as WRAP_CONTENT by MATCH_PARENT with centred gravity, and the
     * same instance is reused as the layout params of every label.
     */
    public LinearLayout.LayoutParams tvLayoutParams;
    public Typeface typeface;
    /**
     * Passed to TextView.setTextSize(float), which reads it as scaled pixels, so labels are 12sp.
     */
    public final int textSize = 12;

    /**
     * Makes a centred, single-line white label showing the text uppercased with the default
     * locale, so "Action" shows "ACTION". onCreateView must have run first so that context and
     * tvLayoutParams are set; otherwise the Kotlin uninitialized-property exception is thrown.
     */
    public final TextView createLabel(String text) {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
        }
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = this.tvLayoutParams;
        if (layoutParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLayoutParams");
        }
        textView.setLayoutParams(layoutParams);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER);
        String upperCase = text.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        textView.setText(upperCase);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine(true);
        return textView;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View root = layoutInflater.inflate(R.layout.fragment_lang_genre, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflate(...)");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Must come before every createLabel call below, which reads this field.
        this.context = activity;
        this.typeface = FontUtils.loadFont(R.font.montserrat_regular, activity);
        FlowLayout genreLayout = (FlowLayout) root.findViewById(R.id.flGenre);
        Intrinsics.checkNotNullExpressionValue(genreLayout, "findViewById(...)");
        FlowLayout languageLayout = (FlowLayout) root.findViewById(R.id.flLanguage);
        Intrinsics.checkNotNullExpressionValue(languageLayout, "findViewById(...)");
        // Assigned before the loops because createLabel throws while this field is still null.
        this.tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParams = this.tvLayoutParams;
        layoutParams.gravity = Gravity.CENTER;
        // Clears any children the inflated layout declares, so only the chips built here remain.
        genreLayout.removeAllViews();
        languageLayout.removeAllViews();
        PreferedLocsResp preferedLocsResp = prefsResponse;
        if (preferedLocsResp != null) {
            DATA data = preferedLocsResp.getDATA();
            // Once a response exists, DATA and its genre list are required; a null in either
            // throws a NullPointerException here rather than showing an empty section.
            Intrinsics.checkNotNull(data);
            List<String> genres = data.getGenres();
            Intrinsics.checkNotNull(genres);
            int index = 0;
            for (Object item : genres) {
                int nextIndex = index + 1;
                // Trips only if the int counter wraps past Integer.MAX_VALUE items, matching the
                // Kotlin runtime's index-overflow guard.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String genre = (String) item;
                LinearLayout itemLayout = new LinearLayout(getActivity());
                // The returned params carry the chip's 12px outer margins and its vertical
                // centring within the flow row.
                MarginParams itemParams = ClearcutLayouts.createParams(148, itemLayout);
                itemParams.setMargins(12, 12, 12, 12);
                itemParams.gravity = Gravity.CENTER_VERTICAL;
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Padding is in raw pixels, 20 left and right and 30 top and bottom, regardless of
                // screen density.
                itemLayout.setPadding(20, 30, 20, 30);
                itemLayout.setBackgroundResource(R.drawable.black_prefbackground);
                TextView label = createLabel(genre);
                label.setTextColor(Color.WHITE);
                label.setTypeface(this.typeface);
                label.setTextSize(this.textSize);
                label.setSingleLine(true);
                // Label ids are 1-based positions within this list, so the third genre's label
                // gets id 3.
                label.setId(nextIndex);
                ImageView favoriteIcon = new ImageView(getActivity());
                // The icon is a fixed 50x50 pixel square with a 16px gap from the label.
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(50, 50);
                favoriteIcon.setLayoutParams(iconParams);
                iconParams.setMargins(16, 0, 0, 0);
                iconParams.gravity = Gravity.CENTER;
                favoriteIcon.setImageResource(R.drawable.fav_un);
                PreferedLocsResp response = prefsResponse;
                Intrinsics.checkNotNull(response);
                DATA genreData = response.getDATA();
                Intrinsics.checkNotNull(genreData);
                List<String> genreList = genreData.getGenres();
                Intrinsics.checkNotNull(genreList);
                // Reads the same element as genre, so the tag keeps the server's original casing
                // while the label shows it uppercased.
                String genreName = genreList.get(index).toString();
                // Starts as not selected; the favourites scan below replaces the tag only on a
                // match.
                itemLayout.setTag(new genredata(genreName, false));
                int favoriteIndex = 0;
                // Scans every favourite genre. A match, as judged by StringUtils.equalsIgnoreCase,
                // switches the chip to the red background and filled icon and re-tags it as
                // selected; a duplicate match just repeats the same assignments.
                for (Object favorite : AppConstants.favoriteGenres) {
                    int nextFavoriteIndex = favoriteIndex + 1;
                    // This counter serves only the overflow check in the else branch.
                    if (favoriteIndex >= 0) {
                        if (StringUtils.equalsIgnoreCase((String) favorite, genre, true)) {
                            itemLayout.setBackgroundResource(R.drawable.red_prefbackground);
                            favoriteIcon.setImageResource(R.drawable.fav);
                            PreferedLocsResp selectedResponse = prefsResponse;
                            Intrinsics.checkNotNull(selectedResponse);
                            DATA selectedData = selectedResponse.getDATA();
                            Intrinsics.checkNotNull(selectedData);
                            List<String> selectedGenres = selectedData.getGenres();
                            Intrinsics.checkNotNull(selectedGenres);
                            String selectedGenre = selectedGenres.get(index).toString();
                            itemLayout.setTag(new genredata(selectedGenre, true));
                        }
                        favoriteIndex = nextFavoriteIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // The listener receives the icon and the chip so a tap can act on both; the genre
                // loop passes mode 0 and the language loop passes 1.
                itemLayout.setOnClickListener(new RetryDialogListener(favoriteIcon, itemLayout, 0));
                // The label is added before the icon, so the icon sits to its right in the
                // horizontal chip.
                itemLayout.addView(label);
                itemLayout.addView(favoriteIcon);
                genreLayout.addView(itemLayout);
                index = nextIndex;
            }
            // Languages are built only after all genres, re-reading prefsResponse with the same
            // null requirements on DATA and the list.
            PreferedLocsResp languageResponse = prefsResponse;
            Intrinsics.checkNotNull(languageResponse);
            DATA languageData = languageResponse.getDATA();
            Intrinsics.checkNotNull(languageData);
            List<String> languages = languageData.getLanguages();
            Intrinsics.checkNotNull(languages);
            int languageIndex = 0;
            for (Object item : languages) {
                int nextLanguageIndex = languageIndex + 1;
                if (languageIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String language = (String) item;
                LinearLayout itemLayout = new LinearLayout(getActivity());
                MarginParams itemParams = ClearcutLayouts.createParams(148, itemLayout);
                itemParams.setMargins(12, 12, 12, 12);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                itemLayout.setPadding(20, 30, 20, 30);
                itemLayout.setBackgroundResource(R.drawable.black_prefbackground);
                TextView label = createLabel(language);
                label.setTextColor(Color.WHITE);
                label.setTypeface(this.typeface);
                label.setTextSize(this.textSize);
                label.setSingleLine(true);
                // Ids restart at 1 for the language list, so the same ids also appear on genre
                // labels.
                label.setId(nextLanguageIndex);
                ImageView favoriteIcon = new ImageView(getActivity());
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(50, 50);
                favoriteIcon.setLayoutParams(iconParams);
                iconParams.setMargins(16, 0, 0, 0);
                iconParams.gravity = Gravity.CENTER;
                favoriteIcon.setImageResource(R.drawable.fav_un);
                PreferedLocsResp response = prefsResponse;
                Intrinsics.checkNotNull(response);
                DATA itemData = response.getDATA();
                Intrinsics.checkNotNull(itemData);
                List<String> languageList = itemData.getLanguages();
                Intrinsics.checkNotNull(languageList);
                // Unlike the genre path, this uses the element directly without toString, and the
                // langdata tag keeps the original casing.
                String languageName = languageList.get(languageIndex);
                itemLayout.setTag(new langdata(languageName, false));
                int favoriteIndex = 0;
                // Runs the same favourite scan as for genres, this time against
                // AppConstants.favoriteLanguages.
                for (Object favorite : AppConstants.favoriteLanguages) {
                    int nextFavoriteIndex = favoriteIndex + 1;
                    if (favoriteIndex >= 0) {
                        if (StringUtils.equalsIgnoreCase((String) favorite, language, true)) {
                            itemLayout.setBackgroundResource(R.drawable.red_prefbackground);
                            favoriteIcon.setImageResource(R.drawable.fav);
                            PreferedLocsResp selectedResponse = prefsResponse;
                            Intrinsics.checkNotNull(selectedResponse);
                            DATA selectedData = selectedResponse.getDATA();
                            Intrinsics.checkNotNull(selectedData);
                            List<String> selectedLanguages = selectedData.getLanguages();
                            Intrinsics.checkNotNull(selectedLanguages);
                            String selectedLanguage = selectedLanguages.get(languageIndex);
                            itemLayout.setTag(new langdata(selectedLanguage, true));
                        }
                        favoriteIndex = nextFavoriteIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Mode 1 for language chips.
                itemLayout.setOnClickListener(new RetryDialogListener(favoriteIcon, itemLayout, 1));
                itemLayout.addView(label);
                itemLayout.addView(favoriteIcon);
                languageLayout.addView(itemLayout);
                languageIndex = nextLanguageIndex;
            }
        }
        // The returned root holds both filled FlowLayouts, or empty ones when prefsResponse was
        // null.
        return root;
    }
}
